// Stand-in for Jetpack Compose foundation's text field scroller under the invented name
// scrolling.ScrollHandler, as app.ui.tasks.RenderInvoker hands it to the text field.
package scrolling

class ScrollHandler
