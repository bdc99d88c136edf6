// Stand-in for Coil's Compose painter under the invented name imaging.SizedImage: the drawing size (a
// geometry.PackedSize) and the renderer asked for the image at that size.
package imaging

import androidx.compose.runtime.MutableState

class SizedImage(@JvmField val sizeState: MutableState<Any?>, @JvmField val renderer: Renderer) {
    fun interface Renderer {
        fun render(size: Long): Any?
    }
}
