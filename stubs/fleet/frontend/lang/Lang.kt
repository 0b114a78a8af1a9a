// Stand-in: the editor's language contracts.
package fleet.frontend.lang

import andel.text.*
import boringFormatter.breaker.ReplaceOp
import fleet.api.FileAddress
import fleet.com.intellij.psi.tree.IElementType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.editor.editorconfig.*

data class NodeAspectKey(val id: Any, val type: IElementType)

class AspectsRegistrar : HashMap<NodeAspectKey, () -> Any>() {
  fun register(key: NodeAspectKey, aspect: () -> Any) = put(key, aspect)
  operator fun get(id: Any, node: SyntaxNode) = get(NodeAspectKey(id, node.type))?.invoke()
}

interface PresentableNodeAspect {
  fun presentableText(node: SyntaxNode): String
  companion object Id
}

interface FoldableNodeAspect {
  fun foldRange(node: SyntaxNode): LongRange?
  companion object Id
}

interface BraceNodeAspect {
  val pair: IElementType
  companion object Id
}

interface LineBreakerAndSpacer {
  fun createLineBreakingAndSpacingOps(editorConfigs: EditorConfigs, text: Text, root: SyntaxNode, range: TextRange): List<ReplaceOp>
}

class Indent(val text: String)

abstract class RangeIndenter {
  abstract fun indentNewLine(lineNumber: Long, root: SyntaxNode, text: Text, path: FileAddress?, settings: TypingSettings): Indent?
  abstract fun indentRange(lineNumbers: LongRange, root: SyntaxNode, text: Text, path: FileAddress?, settings: TypingSettings): List<Pair<Long, Indent>>
}
