// Stand-in: the formatter engine's tree helpers.
package boringFormatter

import fleet.com.jetbrains.lang.syntax.SyntaxNode

fun SyntaxNode.lastRightSibling(type: Any) =
  parent()?.children?.let { it.drop(it.indexOf(this) + 1) }?.lastOrNull { it.type == type }
