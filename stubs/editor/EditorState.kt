// Stand-in for Jetpack Compose foundation's TextFieldState under the invented name editor.EditorState:
// the text being edited and its packed selection.
package editor

class EditorState(var text: String = "", var selection: Long = 0L)
