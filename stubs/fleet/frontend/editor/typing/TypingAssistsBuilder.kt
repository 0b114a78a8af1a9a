// Stand-in: the editor's typing-assist contract: what goes in after the caret.
package fleet.frontend.editor.typing

fun interface TypingAssistsBuilder {
  fun typed(char: Char): String?
}
