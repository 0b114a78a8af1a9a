// Stand-in: the editor's generic token types.
package fleet.com.intellij.psi

import fleet.com.intellij.psi.tree.IElementType

enum class TokenType : IElementType { WHITE_SPACE }
