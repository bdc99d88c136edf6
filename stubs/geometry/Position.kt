// Stand-in for Jetpack Compose ui-geometry's Offset under the invented name geometry.Position: a pointer
// position (x and y as two packed floats, as geometry.Size packs them). app.compose.internal.MultiCaseLambda
// names the same Offset geometry.PackedOffset (packed; minus on two packed offsets).
package geometry

class Position(val packedValue: Long) {
    val packed: Long get() = packedValue

    companion object {
        /** a - b, component by component, on packed offsets. */
        @JvmStatic
        fun minus(a: Long, b: Long): Long {
            val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
            val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

typealias PackedOffset = Position
