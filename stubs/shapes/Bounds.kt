// Stand-in for Jetpack Compose ui's Rect under the invented name shapes.Bounds: a rectangle, moved
// by a packed offset (x in the high 32 bits, y in the low, each a float's bits).
package shapes

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun offsetBy(packed: Long): Bounds {
        val x = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(packed.toInt())
        return Bounds(left + x, top + y, right + x, bottom + y)
    }
}
