// Stand-in: the editor's bridge to its formatter engine.
package fleet.frontend.lang.formatter

import andel.text.Text
import fleet.api.FileAddress
import fleet.frontend.editor.editorconfig.TypingSettings

class FleetTextContent(text: Text) : CharSequence by text.string

fun TypingSettings.toIndentingEditorSettings(path: FileAddress?) = " ".repeat(indentSize)
