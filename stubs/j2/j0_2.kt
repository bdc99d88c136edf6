// Stand-in for Jetpack Compose ui's LayoutNodeDrawScope under R8's name j2.j0_2: a draw scope of the given size
// and density (u1.d_2) whose canvas draw scope W is itself; a() = drawContent (the stand-in renderer paints
// nothing, so it records that the content was drawn).
package j2

import androidx.compose.ui.geometry.Size

class j0_2(
    override val size: Size,
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
) : u1.d_2 {
    @JvmField val W: u1.d_2 = this
    var contentDrawn = false
        private set

    fun a() {
        contentDrawn = true
    }
}
