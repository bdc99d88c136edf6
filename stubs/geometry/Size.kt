// Stand-in for Jetpack Compose ui-geometry's Size (a value class over a Long: width and height as two
// packed floats) under the invented name geometry.Size.
package geometry

class Size(val packedValue: Long) {
    companion object {
        @JvmStatic fun width(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
        @JvmStatic fun height(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
        @JvmStatic fun pack(width: Float, height: Float): Long =
            (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
    }
}
