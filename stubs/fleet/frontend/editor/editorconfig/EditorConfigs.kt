// Stand-in: the editor's settings.
package fleet.frontend.editor.editorconfig

class TypingSettings(val indentSize: Int = 2)

class EditorConfigs
