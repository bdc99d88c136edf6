// Stand-in for Jetpack Compose foundation's MutableInteractionSource under the invented name
// interaction.InteractionEvents, as app.ui.tasks.RenderInvoker hands it to the text field.
package interaction

class InteractionEvents
