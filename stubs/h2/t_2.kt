// Stand-in for Jetpack Compose ui's LayoutCoordinates under R8's name h2.t_2: c(source, offset) =
// localPositionOf (the packed offset of [source]'s point in these coordinates), from each one's
// position in the window (a packed Offset; the stand-in renderer places nothing, so all sit at 0); e() =
// isAttached, z(source, matrix) = transformFrom.
package h2

interface t_2 : androidx.compose.ui.layout.LayoutCoordinates {
    /** This layout's top-left in the window, packed as an Offset. */
    val windowPosition: Long

    /** isAttached: the stand-in renderer keeps each coordinates it gives out in its tree. */
    fun e(): Boolean = true

    /** transformFrom: [matrix] becomes the move from [source]'s space to this one's (no scale or rotation here). */
    fun z(source: t_2, matrix: FloatArray) {
        fun x(p: Long) = Float.fromBits((p shr 32).toInt())
        fun y(p: Long) = Float.fromBits(p.toInt())
        graphics.MatrixMath.reset(matrix)
        matrix[12] = x(source.windowPosition) - x(windowPosition)
        matrix[13] = y(source.windowPosition) - y(windowPosition)
    }

    fun c(source: t_2, relativeToSource: Long): Long {
        fun x(p: Long) = Float.fromBits((p shr 32).toInt())
        fun y(p: Long) = Float.fromBits(p.toInt())
        val px = x(source.windowPosition) + x(relativeToSource) - x(windowPosition)
        val py = y(source.windowPosition) + y(relativeToSource) - y(windowPosition)
        return (px.toRawBits().toLong() shl 32) or (py.toRawBits().toLong() and 0xffffffffL)
    }
}
