// Stand-in: the editor's parser contract.
package fleet.ast

import fleet.com.jetbrains.lang.syntax.SyntaxNode

fun interface Parser {
  fun parse(text: CharSequence): SyntaxNode
}
