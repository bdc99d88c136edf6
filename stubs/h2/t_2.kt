// Stand-in for Jetpack Compose ui's LayoutCoordinates under R8's name h2.t_2: c(source, offset) =
// localPositionOf (the packed offset of [source]'s point in these coordinates), from each one's
// position in the window (a packed Offset, read and packed as geometry.Size does; the stand-in
// renderer places nothing, so all sit at 0); e() = isAttached, z(source, matrix) = transformFrom.
package h2

import geometry.Size

interface t_2 : androidx.compose.ui.layout.LayoutCoordinates {
    /** This layout's top-left in the window, packed as an Offset. */
    val windowPosition: Long

    /** isAttached: the stand-in renderer keeps each coordinates it gives out in its tree. */
    fun e(): Boolean = true

    /** transformFrom: [matrix] becomes the move from [source]'s space to this one's (no scale or rotation here). */
    fun z(source: t_2, matrix: FloatArray) {
        graphics.MatrixMath.reset(matrix)
        matrix[12] = Size.width(source.windowPosition) - Size.width(windowPosition)
        matrix[13] = Size.height(source.windowPosition) - Size.height(windowPosition)
    }

    fun c(source: t_2, relativeToSource: Long): Long = Size.pack(
        Size.width(source.windowPosition) + Size.width(relativeToSource) - Size.width(windowPosition),
        Size.height(source.windowPosition) + Size.height(relativeToSource) - Size.height(windowPosition),
    )
}
