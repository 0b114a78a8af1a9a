/*
 * Defines the Vue formatter's whitespace test and its lazily built line-break and spacing rule
 * sets. The spacing set adds one Vue-specific rule before the CSS and JavaScript rules, and the
 * line-break set adds only the CSS and JavaScript rules.
 */
package fleet.language.vue

import boringFormatter.breaker.SpacerType
import boringFormatter.breaker.lineBreakRules
import boringFormatter.breaker.spacerRules
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.xml.XmlElementType
import fleet.com.intellij.psi.xml.XmlTokenType
import fleet.language.css.cssLineBreakRules
import fleet.language.css.cssSpaceRules
import fleet.language.javascript.formater.jsLineBreakRules
import fleet.language.javascript.formater.jsSpaceRules
import fleet.lang.intellij.common.elementType

/**
 * Takes any type and is false only for the plain and the two XML whitespace token types.
 */
fun isNotVueWhiteSpace(type: Any) =
  type != TokenType.WHITE_SPACE && type != XmlTokenType.XML_WHITE_SPACE && type != XmlTokenType.XML_REAL_WHITE_SPACE

val vueLineBreakRuleSet by lazy {
  lineBreakRules {
    cssLineBreakRules(this)
    jsLineBreakRules(this)
  }
}

val vueSpacerRuleSet by lazy {
  spacerRules {
    // no space between a ":" attribute and the attribute that follows it
    rule("vue:xml:before-argument", SpacerType.Zero) {
      // The left text is compared as a String, so only a left attribute whose whole text is the
      // single ':' matches.
      on { l, r -> r.elementType == XmlElementType.XML_ATTRIBUTE && l.elementType == XmlElementType.XML_ATTRIBUTE && l.text.toString() == ":" }
    }
    // The CSS and then the JavaScript spacing rules are added after the Vue rule, into the same
    // builder.
    cssSpaceRules(this)
    jsSpaceRules(this)
  }
}
