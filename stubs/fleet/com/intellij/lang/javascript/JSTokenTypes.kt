// Stand-in: the JavaScript token types.
package fleet.com.intellij.lang.javascript

import fleet.com.intellij.psi.tree.IElementType

enum class JSTokenTypes : IElementType { LBRACE, RBRACE, XML_LBRACE, XML_RBRACE, LPAR, RPAR, LBRACKET, RBRACKET, C_STYLE_COMMENT }
