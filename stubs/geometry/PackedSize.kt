// Stand-ins for Jetpack Compose ui-geometry's Size (packed: width and height as two floats in a Long) and Rect
// under the invented names geometry.PackedSize and geometry.Bounds (the Rect stand-in geometry.Box, by alias).
package geometry

class PackedSize(@JvmField val packed: Long) {
    companion object {
        /** A size is empty when its width or height is not above zero. */
        @JvmStatic
        fun isEmpty(packed: Long): Boolean = Size.width(packed) <= 0f || Size.height(packed) <= 0f
    }
}

typealias Bounds = Box
