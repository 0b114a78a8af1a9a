// Stand-in: the editor's parser factory.
package fleet.lang.intellij.common

import fleet.ast.Parser
import fleet.com.intellij.lang.*
import fleet.com.intellij.psi.tree.TokenSet
import fleet.com.jetbrains.lang.syntax.SyntaxNode

fun interface PsiParser {
  fun parse(builder: PsiBuilder)
}

val SyntaxNode.elementType get() = type

object ParserFactory {
  fun stateful(create: () -> Parser) = Parser { create().parse(it) }

  fun createMarkerParser(
    parser: PsiParser, lexer: () -> Lexer, attachComments: Boolean, whiteSpaceTokens: TokenSet, commentsTokens: TokenSet,
    highlightingLexerExtender: Any
  ) = Parser {
    val skipped = if (attachComments) TokenSet.orSet(whiteSpaceTokens, commentsTokens) else whiteSpaceTokens
    PsiBuilder(lexer().tokenize(it), skipped).also(parser::parse).tree()
  }
}
