// Stand-in: the editor's typing-assist contract.
package fleet.frontend.editor.typing

// What goes in after the caret.
fun interface TypingAssistsBuilder {
  fun typed(char: Char): String?
}
