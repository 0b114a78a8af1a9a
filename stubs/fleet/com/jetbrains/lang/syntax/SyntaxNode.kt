// Stand-in: the editor's syntax tree.
package fleet.com.jetbrains.lang.syntax

import fleet.com.intellij.psi.tree.IElementType

class SyntaxNode(val type: IElementType, val start: Long, val text: CharSequence, val children: List<SyntaxNode> = emptyList()) {
  private var parent: SyntaxNode? = null
  init { children.forEach { it.parent = this } }
  val end get() = start + text.length
  fun parent() = parent
  fun leaves(): List<SyntaxNode> = children.flatMap { it.leaves() }.ifEmpty { listOf(this) }
}
