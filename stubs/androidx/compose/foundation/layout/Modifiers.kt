// Stand-in for the layout modifiers of androidx.compose.foundation.layout (Jetpack Compose
// foundation): each adds a named element to the chain (the stand-in renderer does no layout).
@file:JvmName("LayoutModifiersKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composestub.Mods

fun Modifier.padding(all: Dp): l1.o_2 = Mods.mark(this, "padding", all)
fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): l1.o_2 = Mods.mark(this, "padding", horizontal, vertical)
fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f, unused: Unit = Unit): l1.o_2 = Mods.mark(this, "padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues): l1.o_2 = Mods.mark(this, "padding", paddingValues)
fun Modifier.absolutePadding(left: Dp = 0f, top: Dp = 0f, right: Dp = 0f, bottom: Dp = 0f): l1.o_2 = Mods.mark(this, "padding", left, top, right, bottom)
fun Modifier.fillMaxWidth(fraction: Float = 1f): l1.o_2 = Mods.mark(this, "fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): l1.o_2 = Mods.mark(this, "fillMaxHeight", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): l1.o_2 = Mods.mark(this, "fillMaxSize", fraction)
fun Modifier.width(width: Dp): l1.o_2 = Mods.mark(this, "width", width)
fun Modifier.height(height: Dp): l1.o_2 = Mods.mark(this, "height", height)
fun Modifier.size(size: Dp): l1.o_2 = Mods.mark(this, "size", size)
fun Modifier.size(width: Dp, height: Dp): l1.o_2 = Mods.mark(this, "size", width, height)
fun Modifier.size(size: androidx.compose.ui.unit.DpSize): l1.o_2 = Mods.mark(this, "size", size)
/**
 * requiredWidth, requiredHeight and requiredSize are recorded under the same names as width,
 * height and size. In Compose, the required forms ignore the incoming constraints.
 */
fun Modifier.requiredWidth(width: Dp): l1.o_2 = Mods.mark(this, "width", width)
fun Modifier.requiredHeight(height: Dp): l1.o_2 = Mods.mark(this, "height", height)
fun Modifier.requiredSize(size: Dp): l1.o_2 = Mods.mark(this, "size", size)
fun Modifier.widthIn(min: Dp = Float.NaN, max: Dp = Float.NaN): l1.o_2 = Mods.mark(this, "widthIn", min, max)
fun Modifier.heightIn(min: Dp = Float.NaN, max: Dp = Float.NaN): l1.o_2 = Mods.mark(this, "heightIn", min, max)
/**
 * sizeIn records none of its four bounds. The wrapContent modifiers below also drop their align
 * and unbounded arguments.
 */
fun Modifier.sizeIn(minWidth: Dp = Float.NaN, minHeight: Dp = Float.NaN, maxWidth: Dp = Float.NaN, maxHeight: Dp = Float.NaN): l1.o_2 = Mods.mark(this, "sizeIn")
fun Modifier.defaultMinSize(minWidth: Dp = Float.NaN, minHeight: Dp = Float.NaN): l1.o_2 = Mods.mark(this, "defaultMinSize", minWidth, minHeight)
fun Modifier.wrapContentWidth(align: Alignment.Horizontal? = null, unbounded: Boolean = false): l1.o_2 = Mods.mark(this, "wrapContentWidth")
fun Modifier.wrapContentHeight(align: Alignment.Vertical? = null, unbounded: Boolean = false): l1.o_2 = Mods.mark(this, "wrapContentHeight")
fun Modifier.wrapContentSize(align: Alignment? = null, unbounded: Boolean = false): l1.o_2 = Mods.mark(this, "wrapContentSize")
fun Modifier.offset(x: Dp = 0f, y: Dp = 0f): l1.o_2 = Mods.mark(this, "offset", x, y)
fun Modifier.offset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset): l1.o_2 = Mods.mark(this, "offset")
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): l1.o_2 = Mods.mark(this, "aspectRatio", ratio)
fun Modifier.windowInsetsPadding(insets: WindowInsets): l1.o_2 = Mods.mark(this, "windowInsetsPadding")
fun Modifier.systemBarsPadding(): l1.o_2 = Mods.mark(this, "systemBarsPadding")
fun Modifier.statusBarsPadding(): l1.o_2 = Mods.mark(this, "statusBarsPadding")
fun Modifier.navigationBarsPadding(): l1.o_2 = Mods.mark(this, "navigationBarsPadding")
fun Modifier.imePadding(): l1.o_2 = Mods.mark(this, "imePadding")
fun Modifier.safeDrawingPadding(): l1.o_2 = Mods.mark(this, "safeDrawingPadding")

/**
 * The four-int constructor throws its values away and keeps only the name fixed, whereas Compose's
 * WindowInsets reports the insets it is given.
 */
class WindowInsets(val name: String) {
    /** Fixed insets (left, top, right, bottom). */
    constructor(left: Int, top: Int, right: Int, bottom: Int) : this("fixed")
    companion object
}
val WindowInsets.Companion.systemBars: WindowInsets get() = WindowInsets("systemBars")
val WindowInsets.Companion.statusBars: WindowInsets get() = WindowInsets("statusBars")
val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets("navigationBars")
val WindowInsets.Companion.ime: WindowInsets get() = WindowInsets("ime")
val WindowInsets.Companion.safeDrawing: WindowInsets get() = WindowInsets("safeDrawing")
/**
 * The result is always zero padding for every inset, whereas Compose turns the current insets into
 * padding.
 */
fun WindowInsets.asPaddingValues(): PaddingValues = PaddingValues(0f)

/** Modifier.weight's element, also built directly by lowered code. */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
class FillElement(val direction: Int, val fraction: Float) : Modifier.Element
