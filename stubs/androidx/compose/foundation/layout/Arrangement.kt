// Stand-in for androidx.compose.foundation.layout.Arrangement and PaddingValues (Jetpack Compose
// foundation): named arrangements only (the stand-in renderer does no layout). d0.k_2 is the one
// arrangement class under R8's name.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    /**
     * Horizontal and Vertical declare no members in this stub, unlike Compose, where each
     * arrangement has an arrange method that positions children and a spacing value.
     */
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical
    @JvmField val Start: Horizontal = d0.k_2("Start")
    @JvmField val End: Horizontal = d0.k_2("End")
    @JvmField val Top: Vertical = d0.k_2("Top")
    @JvmField val Bottom: Vertical = d0.k_2("Bottom")
    @JvmField val Center: HorizontalOrVertical = d0.k_2("Center")
    @JvmField val SpaceBetween: HorizontalOrVertical = d0.k_2("SpaceBetween")
    @JvmField val SpaceAround: HorizontalOrVertical = d0.k_2("SpaceAround")
    @JvmField val SpaceEvenly: HorizontalOrVertical = d0.k_2("SpaceEvenly")
    @JvmStatic fun spacedBy(space: Dp): HorizontalOrVertical = d0.k_2("spacedBy($space)")
    /**
     * The alignment argument is ignored in this stub, and so is it in the Vertical overload below;
     * Compose uses it to place children when the spaced content does not fill the space.
     */
    @JvmStatic fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Horizontal): Horizontal = d0.k_2("spacedBy($space)")
    @JvmStatic fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Vertical): Vertical = d0.k_2("spacedBy($space)")
}

interface PaddingValues : d0.s0 {
    fun calculateTopPadding(): Dp
    fun calculateBottomPadding(): Dp
    fun calculateLeftPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Dp
    fun calculateRightPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Dp
}
class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues, layout.PaddingSpec {
    override fun calculateTopPadding() = top
    override fun calculateBottomPadding() = bottom
    /**
     * The layout direction is ignored, so start is always left and end always right; in Compose,
     * right-to-left layouts swap them.
     */
    override fun calculateLeftPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection) = start
    override fun calculateRightPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection) = end
}
fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
fun PaddingValues(horizontal: Dp = 0f, vertical: Dp = 0f): PaddingValues = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f, unused: Unit = Unit): PaddingValues = PaddingValuesImpl(start, top, end, bottom)
fun PaddingValues.calculateStartPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Dp = calculateLeftPadding(layoutDirection)
fun PaddingValues.calculateEndPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Dp = calculateRightPadding(layoutDirection)
