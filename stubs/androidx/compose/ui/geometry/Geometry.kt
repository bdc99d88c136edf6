// Stand-in for androidx.compose.ui.geometry (Jetpack Compose ui-geometry): Offset, Size, Rect,
// CornerRadius as plain values.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    operator fun plus(o: Offset) = Offset(x + o.x, y + o.y)
    operator fun minus(o: Offset) = Offset(x - o.x, y - o.y)
    operator fun times(f: Float) = Offset(x * f, y * f)
    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)
    companion object { @JvmField val Zero = Offset(0f, 0f); @JvmField val Unspecified = Offset(Float.NaN, Float.NaN) }
}
data class Size(val width: Float, val height: Float) {
    /**
     * Takes the signed minimum and maximum, where Compose compares absolute values, so a negative
     * width or height gives another result.
     */
    val minDimension: Float get() = minOf(width, height)
    val maxDimension: Float get() = maxOf(width, height)
    val center: Offset get() = Offset(width / 2, height / 2)
    companion object { @JvmField val Zero = Size(0f, 0f); @JvmField val Unspecified = Size(Float.NaN, Float.NaN) }
}
data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val center: Offset get() = Offset((left + right) / 2, (top + bottom) / 2)
    val topLeft: Offset get() = Offset(left, top)
    val size: Size get() = Size(width, height)
}
data class CornerRadius(val x: Float, val y: Float = x) { companion object { @JvmField val Zero = CornerRadius(0f) } }
