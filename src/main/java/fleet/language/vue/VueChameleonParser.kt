/*
 * Wraps the Vue parser definition's light parser, created once per instance, so a builder is
 * parsed with the Vue file node type as its root.
 */
package fleet.language.vue

import fleet.com.intellij.lang.LightPsiParser
import fleet.com.intellij.lang.PsiBuilder
import fleet.lang.intellij.common.PsiParser

internal class VueChameleonParser : PsiParser {
  private val parser = vueParserDefinition.createParser(null) as LightPsiParser
  override fun parse(builder: PsiBuilder) = parser.parseLight(vueParserDefinition.fileNodeType, builder)
}
