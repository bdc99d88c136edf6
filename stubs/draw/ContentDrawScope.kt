// Stand-in for Jetpack Compose ui's ContentDrawScope under the invented name draw.ContentDrawScope: a
// draw scope with its density, layout direction, canvas draw scope, and the content to draw.
package draw

class ContentDrawScope(
    private val density: Float,
    private val layoutDirection: units.LayoutDirection,
    val canvasDrawScope: CanvasDrawScope,
    private val content: () -> Unit,
) {
    /** The scope's packed size and draw context. */
    class CanvasDrawScope(val drawContext: canvas.DrawContext) {
        fun size(): Long = drawContext.getSize()
    }

    fun toPx(dp: Float): Float = dp * density
    fun getLayoutDirection(): units.LayoutDirection = layoutDirection
    fun drawContent() = content()
}
