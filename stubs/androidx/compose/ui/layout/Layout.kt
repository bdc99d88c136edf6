// Stand-in for androidx.compose.ui.layout (Jetpack Compose ui): MeasurePolicy, ContentScale,
// size and position callbacks, Layout (a plain layout node of the stand-in tree).
@file:JvmName("LayoutKt")
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import composestub.Mods

interface MeasurePolicy
interface LayoutCoordinates { val size: androidx.compose.ui.unit.IntSize }
class ContentScale private constructor(val name: String) {
    companion object {
        @JvmField val Crop = ContentScale("Crop"); @JvmField val Fit = ContentScale("Fit"); @JvmField val FillBounds = ContentScale("FillBounds")
        @JvmField val FillWidth = ContentScale("FillWidth"); @JvmField val FillHeight = ContentScale("FillHeight")
        @JvmField val Inside = ContentScale("Inside"); @JvmField val None = ContentScale("None")
    }
}
fun Modifier.onSizeChanged(onSizeChanged: (androidx.compose.ui.unit.IntSize) -> Unit): l1.o_2 = Mods.mark(this, "onSizeChanged")
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): l1.o_2 = Mods.mark(this, "onGloballyPositioned")
