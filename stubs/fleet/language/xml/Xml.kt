// Stand-in: the XML support: tag outline and folding; highlighting is the host's.
package fleet.language.xml

import fleet.com.intellij.psi.xml.XmlTokenType.*
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.lang.*

val xmlHighlightingLexerExtender = Any()

object XmlTagDeclaration : PresentableNodeAspect, FoldableNodeAspect {
  override fun presentableText(node: SyntaxNode) = node.children.first { it.type == XML_NAME }.text.toString()

  override fun foldRange(node: SyntaxNode) =
    node.children.find { it.type == XML_END_TAG_START }?.let { end -> node.children.first { it.type == XML_TAG_END }.end until end.start }
}
