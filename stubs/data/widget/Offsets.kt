// Stand-in for Jetpack Compose ui's Offset operators (the value class packed in a Long: x in the
// high 32 bits, y in the low 32 bits) under the invented name data.widget.Offsets.
package data.widget

object Offsets {
    @JvmStatic fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
    @JvmStatic fun y(offset: Long): Float = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
    @JvmStatic fun of(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun times(factor: Float, offset: Long): Long = of(x(offset) * factor, y(offset) * factor)
    @JvmStatic fun minus(a: Long, b: Long): Long = of(x(a) - x(b), y(a) - y(b))
    @JvmStatic fun plus(a: Long, b: Long): Long = of(x(a) + x(b), y(a) + y(b))

    /** copy with R8's default mask: bit 1 keeps x, bit 2 keeps y; the other axis becomes [value]. */
    @JvmStatic fun copyDefault(offset: Long, value: Float, mask: Int): Long =
        of(if (mask and 1 != 0) x(offset) else value, if (mask and 2 != 0) y(offset) else value)
}
