// Stand-in for Jetpack Compose ui-graphics' DrawContext under the invented name canvas.DrawContext:
// the canvas being drawn on, its packed size, and the transform whose owner is this context (also u1.d_2's, under R8's names).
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
    /** R8's names (u1.d_2.q0()): R() = the canvas, Z = the graphics layer it records into (a plain one: nothing is recorded). */
    fun R(): Canvas = canvas
    @JvmField val Z = v1.b_2()
    fun getSize(): Long = size
    fun setSize(size: Long) { this.size = size }
}
