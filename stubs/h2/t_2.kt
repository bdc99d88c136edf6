// Stand-in for Jetpack Compose ui's LayoutCoordinates under R8's name h2.t_2: c(source, offset) =
// localPositionOf (the packed offset of [source]'s point in these coordinates), from each one's
// position in the window (a packed Offset; the stand-in renderer places nothing, so all sit at 0).
package h2

interface t_2 : androidx.compose.ui.layout.LayoutCoordinates {
    /** This layout's top-left in the window, packed as an Offset. */
    val windowPosition: Long

    fun c(source: t_2, relativeToSource: Long): Long {
        fun x(p: Long) = Float.fromBits((p shr 32).toInt())
        fun y(p: Long) = Float.fromBits(p.toInt())
        val px = x(source.windowPosition) + x(relativeToSource) - x(windowPosition)
        val py = y(source.windowPosition) + y(relativeToSource) - y(windowPosition)
        return (px.toRawBits().toLong() shl 32) or (py.toRawBits().toLong() and 0xffffffffL)
    }
}
