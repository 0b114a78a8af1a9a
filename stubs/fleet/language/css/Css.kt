// Stand-in: the CSS support; its formatter is not rebuilt.
package fleet.language.css

import boringFormatter.breaker.RulesBuilder
import boringFormatter.indenter.IndentingRulesBuilder
import fleet.com.intellij.lang.javascript.JSTokenTypes
import fleet.com.intellij.psi.tree.TokenSet

object cssParserDefinition {
  val commentTokens = TokenSet(JSTokenTypes.C_STYLE_COMMENT)
}

fun cssLineBreakRules(builder: RulesBuilder) {}
fun cssSpaceRules(builder: RulesBuilder) {}

fun IndentingRulesBuilder.cssIndentingRules() {}
