// Stand-ins for Jetpack Compose ui layout parts of a text field under the invented names the files
// use (app.ui.tasks.RenderInvoker): the field's modifier (LayoutModifier, a Modifier), its text
// alignment (LayoutAlignment) and its decoration slot (LayoutSlot).
package layout

interface LayoutModifier : androidx.compose.ui.Modifier

class LayoutAlignment

class LayoutSlot
