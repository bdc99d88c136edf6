// Stand-ins for Jetpack Compose foundation's text-input parts under the invented names the files use
// (app.ui.tasks.RenderInvoker hands them to the text field, c1_2.b): the text being edited
// (InputBuffer), the field's keyboard options (InputPanel) and the selected range (InputRange).
package input

class InputBuffer(@JvmField val text: String = "")

class InputPanel

class InputRange(@JvmField val start: Int = 0, @JvmField val end: Int = 0)
