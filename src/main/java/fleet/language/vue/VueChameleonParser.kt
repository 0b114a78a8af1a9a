package fleet.language.vue

import fleet.com.intellij.lang.LightPsiParser
import fleet.com.intellij.lang.PsiBuilder
import fleet.lang.intellij.common.PsiParser

internal class VueChameleonParser : PsiParser {
  /**
   * One parser is created per instance and reused for every parse call.
   */
  private val parser = getVueParserDefinition().createParser(null) as LightPsiParser
  override fun parse(builder: PsiBuilder) = parser.parseLight(getVueParserDefinition().fileNodeType, builder)
}
