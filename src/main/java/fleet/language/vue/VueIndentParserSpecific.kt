/*
 * Tells the indenter which Vue tokens break lines: a whitespace token counts as a newline if its
 * text holds a line feed, otherwise as a space.
 */
package fleet.language.vue

import boringFormatter.indenter.IndentParserSpecific
import fleet.com.jetbrains.lang.syntax.SyntaxNode

object VueIndentParserSpecific : IndentParserSpecific {
  /**
   * The range is ignored, so indenting always starts from the whole tree.
   */
  override fun getBaseNode(root: SyntaxNode, range: LongRange): SyntaxNode = root
  override fun isNewLine(token: SyntaxNode): Boolean {
    return token.isVueWhiteSpace() && token.text.contains("\n")
  }

  override fun isSpace(token: SyntaxNode): Boolean {
    return token.isVueWhiteSpace() && !token.text.contains("\n")
  }

}
