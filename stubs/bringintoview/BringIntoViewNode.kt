// Stand-in for Jetpack Compose foundation's bring-into-view node under the invented name
// bringintoview.BringIntoViewNode (TaskLambda kind 3): its responder (the scrollable parent, with its
// viewport size and the offset that brings a rectangle into view) and the rectangle in its coordinates.
package bringintoview

import shapes.Bounds

class BringIntoViewNode(@JvmField val responder: Responder) {
    class Responder(@JvmField val viewportSize: Long) {
        /** The packed offset that moves [rect] inside a viewport of [size] (0 when it already fits). */
        fun destinationFor(rect: Bounds, size: Long): Long {
            val height = (size and 0xffffffffL).toFloat()
            val dy = when {
                rect.top < 0f -> -rect.top
                rect.bottom > height -> height - rect.bottom
                else -> 0f
            }
            return java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL
        }
    }

    companion object {
        /** The source's rectangle, else the node's own bounds; null when the node is not placed. */
        @JvmStatic
        fun localRectOf(node: BringIntoViewNode, coordinates: coordinates.NodeCoordinates, source: types.BoundsSource): Bounds? =
            source.bounds() ?: coordinates.windowBounds
    }
}
