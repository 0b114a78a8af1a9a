/*
 * Produces line-break and spacing replacements for Vue code by running one ReplacerSession with
 * the Vue line-break and spacer rule sets. Those rule sets are applied without settings, and no
 * custom replacer rules are used.
 */
package fleet.language.vue

import andel.text.Text
import andel.text.TextRange
import boringFormatter.breaker.CustomReplacerRulesSet
import boringFormatter.breaker.ReplaceOp
import boringFormatter.breaker.ReplacerSession
import boringFormatter.breaker.withoutSettings
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.editor.editorconfig.EditorConfigs
import fleet.frontend.lang.LineBreakerAndSpacer
import fleet.frontend.lang.formatter.FleetTextContent

object VueLineBreakerAndSpacer : LineBreakerAndSpacer {
  /**
   * The session always covers the whole text, from 0 to charCount. isNotVueWhiteSpace decides
   * which characters count as content.
   */
  override fun createLineBreakingAndSpacingOps(editorConfigs: EditorConfigs, text: Text, root: SyntaxNode, range: TextRange): List<ReplaceOp> {
    return ReplacerSession(
      lineBreakRuleSet = vueLineBreakRuleSet.withoutSettings(),
      spacerRuleSet = vueSpacerRuleSet.withoutSettings(),
      customReplacerRuleSet = CustomReplacerRulesSet.empty,
      root = root,
      text = FleetTextContent(text),
      range = (0L..text.charCount),
      isNotWhiteSpace = ::isNotVueWhiteSpace,
    ).calculate()
  }
}
