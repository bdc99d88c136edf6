// Stand-in for androidx.compose.ui.draw and ui-level modifiers (Jetpack Compose ui): clip, alpha,
// shadow, draw callbacks, testTag, semantics, size callbacks, pointer input, focus. The stand-in
// renderer draws nothing; testTag and contentDescription are read by ComposeTree.
@file:JvmName("DrawKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import composestub.Mods

fun Modifier.clip(shape: Shape): l1.o_2 = Mods.mark(this, "clip", shape)
fun Modifier.alpha(alpha: Float): l1.o_2 = Mods.mark(this, "alpha", alpha)
fun Modifier.rotate(degrees: Float): l1.o_2 = Mods.mark(this, "rotate", degrees)
fun Modifier.scale(scale: Float): l1.o_2 = Mods.mark(this, "scale", scale)
fun Modifier.shadow(elevation: Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = false,
                    ambientColor: Long = 0L, spotColor: Long = 0L): l1.o_2 = Mods.mark(this, "shadow", elevation)
fun Modifier.drawBehind(onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit): l1.o_2 = Mods.mark(this, "drawBehind")
fun Modifier.drawWithContent(onDraw: Any): l1.o_2 = Mods.mark(this, "drawWithContent")
fun Modifier.blur(radius: Dp): l1.o_2 = Mods.mark(this, "blur")

/** Modifier.shadow's element, also built directly by lowered code (which reads its values as a..e). */
class ShadowGraphicsLayerElement(val elevation: Dp, val shape: Shape, val clip: Boolean, val ambientColor: Long, val spotColor: Long) : Modifier.Element {
    val a: Dp get() = elevation
    val b: Shape get() = shape
    val c: Boolean get() = clip
    val d: Long get() = ambientColor
    val e: Long get() = spotColor
}
