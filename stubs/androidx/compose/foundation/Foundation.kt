// Stand-in for androidx.compose.foundation modifiers and states (Jetpack Compose foundation):
// background, border, clickable (read by the stand-in renderer's click), scroll states.
@file:JvmName("FoundationKt")
package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import composestub.Mods

fun Modifier.background(color: Color, shape: Shape = RectangleShape): l1.o_2 = Mods.mark(this, "background", color, shape)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): l1.o_2 = Mods.mark(this, "background", brush, shape)
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): l1.o_2 = Mods.mark(this, "border", width, color, shape)
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): l1.o_2 = Mods.mark(this, "border", width, brush, shape)
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): l1.o_2 = Mods.mark(this, "border", border, shape)

class BorderStroke(val width: Dp, val brush: Brush)
fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, androidx.compose.ui.graphics.SolidColor(color))

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): l1.o_2 =
    Mods.with(this, Mods.Click(onClick, enabled))
fun Modifier.clickable(interactionSource: Any?, indication: Any?, enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): l1.o_2 =
    Mods.with(this, Mods.Click(onClick, enabled))
/**
 * onLongClick and onDoubleClick are dropped and only onClick is recorded, unlike Compose, which
 * fires them on a long press and a double tap.
 */
fun Modifier.combinedClickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onLongClickLabel: String? = null,
                               onLongClick: (() -> Unit)? = null, onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit): l1.o_2 =
    Mods.with(this, Mods.Click(onClick, enabled))
fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Any? = null, onClick: () -> Unit): l1.o_2 = Mods.with(this, Mods.Click(onClick, enabled))
fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Any? = null, onValueChange: (Boolean) -> Unit): l1.o_2 =
    Mods.with(this, Mods.Click({ onValueChange(!value) }, enabled))

class ScrollState(initial: Int) {
    var value: Int = initial; private set
    /** value, as app.conversation.ScrollState (this class) reads it. */
    fun current(): Int = value
    val maxValue: Int get() = Int.MAX_VALUE
    // Stores the value without animating or clamping it to 0..maxValue, as Compose does.
    suspend fun animateScrollTo(value: Int) { this.value = value }
    suspend fun scrollTo(value: Int) { this.value = value }
}
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): l1.o_2 = Mods.mark(this, "verticalScroll")
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): l1.o_2 = Mods.mark(this, "horizontalScroll")

/**
 * Always false here, whereas Compose reads night mode from the current configuration.
 */
fun isSystemInDarkTheme(): Boolean = false
