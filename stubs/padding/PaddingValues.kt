// Stand-in for Jetpack Compose foundation's PaddingValues under the invented name
// padding.PaddingValues: the start padding (in dp) for a layout direction.
package padding

class PaddingValues(private val left: Float, private val right: Float) {
    fun startPadding(direction: units.LayoutDirection): Float =
        if (direction == units.LayoutDirection.Rtl) right else left
}
