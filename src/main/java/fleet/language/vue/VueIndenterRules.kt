/*
 * Builds the Vue indenting rule set used by the Vue indenter. It holds a rule that skips indenting
 * inside a Vue stubbed tag's body, followed by the CSS, HTML singleton-tag and JavaScript rules.
 */
@file:JvmName("VueIndenterKt")

package fleet.language.vue

import boringFormatter.indenter.IndentingRulesBuilder
import boringFormatter.indenter.indentingRules
import boringFormatter.lastRightSibling
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.xml.XmlTokenType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.css.cssIndentingRules
import fleet.language.javascript.formater.jsIndentingRules
import fleet.language.xml.formater.ignoreHtmlSingletonTagsRule
import fleet.language.xml.formater.isBeforeStartOfXmlTagBody
import fleet.org.jetbrains.vuejs.lang.html.parser.VueStubElementTypes

/**
 * Node-level counterpart of isNotVueWhiteSpace, and shared with the indent parser helper.
 */
internal fun SyntaxNode.isVueWhiteSpace() =
  type == TokenType.WHITE_SPACE || type == XmlTokenType.XML_WHITE_SPACE || type == XmlTokenType.XML_REAL_WHITE_SPACE

val VueIndentingRulesSet by lazy {
  indentingRules {
    vueRules()
  }
}


fun IndentingRulesBuilder.vueRules() {
  rule("do-not-indent-inside-vue-tag") {
    startsAt {
      val parent = parent()
      // Parent is checked for null first, so a node without a parent never starts this rule.
      parent != null && isBeforeStartOfXmlTagBody() && parent.type == VueStubElementTypes.STUBBED_TAG
    }
    endsBefore {
      // The region ends before the last right sibling that is an end-tag start token.
      lastRightSibling(XmlTokenType.XML_END_TAG_START)
    }
    // Qualified with this@vueRules so skip is taken from the outer builder, not from the rule
    // block's receiver.
    indentType = this@vueRules.skip
  }
  cssIndentingRules()
  ignoreHtmlSingletonTagsRule()
  jsIndentingRules()
}
