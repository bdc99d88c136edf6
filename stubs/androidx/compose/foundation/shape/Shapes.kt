// Stand-in for androidx.compose.foundation.shape (Jetpack Compose foundation): rounded and circle
// shapes (kept as values; nothing is drawn).
@file:JvmName("ShapesKt")
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

open class CornerBasedShape(val topStart: Float, val topEnd: Float, val bottomEnd: Float, val bottomStart: Float) : Shape, l0.d_2
open class RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    fun copy(topStart: Dp = this.topStart, topEnd: Dp = this.topEnd, bottomEnd: Dp = this.bottomEnd, bottomStart: Dp = this.bottomStart) =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}
fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)
/**
 * An Int is a corner size here, so CircleShape gets corners of 50, not 50 percent as Compose's Int
 * overload gives.
 */
fun RoundedCornerShape(size: Int): RoundedCornerShape = RoundedCornerShape(size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat())
fun RoundedCornerShape(topStart: Dp = 0f, topEnd: Dp = 0f, bottomEnd: Dp = 0f, bottomStart: Dp = 0f, unused: Unit = Unit): RoundedCornerShape =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
fun RoundedCornerShape(percent: Int, unused: Unit = Unit): RoundedCornerShape = RoundedCornerShape(percent)
val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
fun CutCornerShape(size: Dp): CornerBasedShape = CornerBasedShape(size, size, size, size)
