// Stand-in: the JavaScript support: comments and brace pairs.
package fleet.language.javascript

import fleet.com.intellij.lang.javascript.JSTokenTypes.*
import fleet.com.intellij.psi.tree.*
import fleet.frontend.lang.BraceNodeAspect

object jsxParserDefinition {
  val commentTokens = TokenSet(C_STYLE_COMMENT)
}

enum class JsBraces(override val pair: IElementType) : BraceNodeAspect {
  LBrace(RBRACE), RBrace(LBRACE), XmlLBrace(XML_RBRACE), XmlRBrace(XML_LBRACE), LPar(RPAR), RPar(LPAR), LBracket(RBRACKET), RBracket(LBRACKET)
}
