/*
 * Parses the Vue file named by the first argument, then prints VueId; the outline text, fold range
 * or brace pair of each top-level node and leaf that has one; the text with its spacing ops
 * applied; each line's indent width; and, if given, the indent width for a new line at the second
 * argument's line and vueTypingAssists' answer for each character of the third.
 */
package fleet.language.vue.example

import andel.text.*
import fleet.frontend.editor.editorconfig.*
import fleet.frontend.lang.*
import fleet.language.vue.*
import java.io.File

// Does the editor's part: main(file.vue [line [typed]]).
fun main(args: Array<String>) {
  val text = Text(File(args[0]).readText())
  val root = vueParser.parse(text.string)
  val aspects = AspectsRegistrar().apply { vueNodeAspects() }
  println(VueId)
  for (n in root.children + root.leaves()) {
    (aspects[PresentableNodeAspect.Id, n] as? PresentableNodeAspect)?.let { println(it.presentableText(n)) }
    (aspects[FoldableNodeAspect.Id, n] as? FoldableNodeAspect)?.let { println(it.foldRange(n)) }
    (aspects[BraceNodeAspect.Id, n] as? BraceNodeAspect)?.let { println("${n.text} ${it.pair}") }
  }
  val ops = VueLineBreakerAndSpacer.createLineBreakingAndSpacingOps(EditorConfigs(), text, root, TextRange(0, text.charCount))
  // Ops apply from the highest start down, so no edit shifts the offsets of those still to come;
  // replace takes an exclusive end, hence last + 1.
  println(ops.sortedBy { -it.range.first }.fold(StringBuilder(text.string)) { s, op -> s.replace(op.range.first.toInt(), op.range.last.toInt() + 1, op.text) })
  val s = TypingSettings()
  println(VueIndenter.indentRange(0L..text.string.count { it == '\n' }, root, text, null, s).map { it.second.text.length })
  args.getOrNull(1)?.let { println(VueIndenter.indentNewLine(it.toLong(), root, text, null, s)?.text?.length) }
  args.getOrNull(2)?.forEach { println("$it ${vueTypingAssists.typed(it)}") }
}
