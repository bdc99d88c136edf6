// Stand-in for Jetpack Compose foundation's draggable orientation helpers under R8's name scroll.drag.a2_2:
// e(packed delta) = its component along the orientation, g(value) = the value reversed when the drag is.
package scroll.drag

class a2_2(private val orientation: Orientation = Orientation.Vertical, private val reverse: Boolean = false) {
    fun e(delta: Long): Float =
        if (orientation == Orientation.Horizontal) geometry.Size.width(delta) else geometry.Size.height(delta)

    fun g(value: Float): Float = if (reverse) -value else value
}
