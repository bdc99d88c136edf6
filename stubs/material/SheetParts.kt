// Stand-ins for Jetpack Compose material3 internals under the package material: a bottom sheet's
// anchored offset state, the scale of a sheet being dragged (ScaleHelpers), and the outlined text
// field's label gap (LabelDefaults.horizontalGap, in dp).
package material

class SheetState(val anchoredState: AnchoredState) {
    /** The sheet's offset from the top, in px (NaN before the first layout). */
    class AnchoredState(val offsetState: runtime.FloatState)
}

object ScaleHelpers {
    /** The horizontal scale at a drag fraction: the sheet shrinks by up to a tenth of its width, at most 48 px. */
    @JvmStatic fun scaleX(scope: graphics.GraphicsLayerScope, fraction: Float): Float {
        val width = geometry.Size.width(scope.size)
        if (width.isNaN() || width == 0f) return 1f
        return 1f - lerp(0f, minOf(width * 0.1f, 48f), fraction) / width
    }

    @JvmStatic fun scaleY(scope: graphics.GraphicsLayerScope, fraction: Float): Float {
        val height = geometry.Size.height(scope.size)
        if (height.isNaN() || height == 0f) return 1f
        return 1f - lerp(0f, minOf(height * 0.1f, 24f), fraction) / height
    }

    private fun lerp(start: Float, stop: Float, fraction: Float) = start + (stop - start) * fraction
}

object LabelDefaults {
    @JvmField val horizontalGap: Float = 4f
}
