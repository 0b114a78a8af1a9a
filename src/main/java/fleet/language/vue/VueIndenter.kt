/*
 * Computes Vue indents for a range of lines by running an indenting session with the Vue rules
 * over the syntax tree. It then pairs each returned indent string with a line number. A single new
 * line is handled through the range path with a one-line range.
 */
package fleet.language.vue

import andel.text.line
import andel.text.Text
import andel.text.textLine
import boringFormatter.indenter.IndentingLogger
import boringFormatter.indenter.IndentingSession
import fleet.api.FileAddress
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.editor.editorconfig.TypingSettings
import fleet.frontend.lang.Indent
import fleet.frontend.lang.RangeIndenter
import fleet.frontend.lang.formatter.FleetTextContent
import fleet.frontend.lang.formatter.toIndentingEditorSettings

object VueIndenter : RangeIndenter() {
  override fun indentNewLine(lineNumber: Long, root: SyntaxNode, text: Text, path: FileAddress?, settings: TypingSettings): Indent? {
    // Gives null when the session yields no indent for the line.
    return indentRange(lineNumber..lineNumber, root, text, path, settings).firstOrNull()?.second
  }

  override fun indentRange(lineNumbers: LongRange, root: SyntaxNode, text: Text, path: FileAddress?, settings: TypingSettings): List<Pair<Long, Indent>> {
    // An empty range such as 5..4 would make first() throw, so it returns early.
    if (lineNumbers.isEmpty()) return emptyList()
    // Both offsets are line starts, so the updated range runs from the start of the first line to
    // the start of the last line, not to its end.
    val startOffset = text.view().textLine(lineNumbers.first().line).fromChar
    val endOffset = text.view().textLine(lineNumbers.last().line).fromChar
    val session = IndentingSession(
      indentingRules = VueIndentingRulesSet.createFor(emptyList()),
      rootNode = root,
      sourceText = FleetTextContent(text),
      rangeToUpdate = startOffset..endOffset,
      editorSettings = settings.toIndentingEditorSettings(path),
      indentParserSpecific = VueIndentParserSpecific,
      logger = IndentingLogger.noLog,
      shouldFallBackToPrevLineIndentWhenRuleIndeterminable = true
    )

    val indents = session.calculate()

    return indents.zip(lineNumbers)
      .map { (indentString, lineN) ->
        lineN to Indent(indentString)
      }
  }
}
