// Stand-in: the editor's lexer and tree builder contracts.
package fleet.com.intellij.lang

import fleet.com.intellij.psi.tree.*
import fleet.com.jetbrains.lang.syntax.SyntaxNode

fun interface Lexer {
  fun tokenize(text: CharSequence): List<SyntaxNode>
}

interface LightPsiParser {
  fun parseLight(root: IElementType, builder: PsiBuilder)
}

// Skipped tokens join the node open at the next advance or mark, or the outermost at eof.
class PsiBuilder(private val tokens: List<SyntaxNode>, private val skipped: TokenSet) {
  private var pos = 0
  private val open = mutableListOf(mutableListOf<SyntaxNode>())

  private fun visible(steps: Int = 0) = tokens.subList(pos, tokens.size).asSequence().filter { it.type !in skipped }.elementAtOrNull(steps)
  private fun flush() {
    while (open.size > 1 && tokens.getOrNull(pos)?.type in skipped) open.last() += tokens[pos++]
  }

  val tokenType get() = visible()?.type
  /**
   * Gives the token's text, where IntelliJ's PsiBuilder.lookAhead gives its element type.
   */
  fun lookAhead(steps: Int) = visible(steps)?.text?.toString()
  fun eof() = visible() == null
  fun advanceLexer() {
    flush()
    open.last() += tokens[pos++]
  }
  fun mark() {
    flush()
    open += mutableListOf<SyntaxNode>()
  }
  fun done(type: IElementType) {
    if (open.size == 2) flush()
    val children = open.removeLast()
    open.last() += SyntaxNode(type, children.firstOrNull()?.start ?: 0, children.joinToString("") { it.text }, children)
  }
  fun tree() = open[0][0]
}
