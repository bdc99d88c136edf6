// Stand-in for Jetpack Compose ui-graphics' DrawContext under the invented name canvas.DrawContext:
// the canvas being drawn on, its packed size, and the transform whose owner is this context.
package canvas

class DrawContext(private val target: android.graphics.Canvas, private var size: Long) {
    /** The canvas with the calls the draw code makes (save, restore, clipRect with an op, 0 = intersect). */
    class Canvas(val nativeCanvas: android.graphics.Canvas) {
        fun save() { nativeCanvas.save() }
        fun restore() { nativeCanvas.restore() }
        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
            if (op == 0) {
                nativeCanvas.clipRect(left, top, right, bottom)
            } else {
                nativeCanvas.clipOutRect(left, top, right, bottom)
            }
        }
    }

    private val canvas = Canvas(target)
    val transform: support.TransformDelegate = support.TransformDelegate(this)

    fun getCanvas(): Canvas = canvas
    fun getSize(): Long = size
    fun setSize(size: Long) { this.size = size }
}
