// Stand-in for androidx.compose.ui.unit (Jetpack Compose ui-unit). Dp is a Float and TextUnit a
// Long (Compose's packed form: unit type in the high word, float bits in the low), the forms that
// lowered code and the Java presets pass.
@file:JvmName("UnitsKt")
package androidx.compose.ui.unit

typealias Dp = Float
typealias TextUnit = Long

fun Dp(value: Float): Dp = value
val Int.dp: Dp get() = toFloat()
val Float.dp: Dp get() = this
/** A Dp's number (Dp.value); the Dp is that Float itself. */
val Dp.value: Float get() = this
val Double.dp: Dp get() = toFloat()

private const val SP = 0x1_0000_0000L
private const val EM = 0x2_0000_0000L
fun TextUnit(value: Float, type: Long): TextUnit = type or (value.toRawBits().toLong() and 0xffffffffL)
val Int.sp: TextUnit get() = TextUnit(toFloat(), SP)
val Float.sp: TextUnit get() = TextUnit(this, SP)
val Double.sp: TextUnit get() = TextUnit(toFloat(), SP)
val Int.em: TextUnit get() = TextUnit(toFloat(), EM)
val Float.em: TextUnit get() = TextUnit(this, EM)
val Double.em: TextUnit get() = TextUnit(toFloat(), EM)
/** The number of a TextUnit (its sp or em value). */
val TextUnit.unitValue: Float get() = Float.fromBits((this and 0xffffffffL).toInt())

class DpOffset(val x: Dp, val y: Dp)
fun DpOffset(x: Dp, y: Dp, unused: Unit = Unit): DpOffset = DpOffset(x, y)
class DpSize(val width: Dp, val height: Dp)
class IntOffset(val x: Int, val y: Int)
class IntSize(val width: Int, val height: Int)

interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = this * density
    /** toPx under the name lowered callers use. */
    fun toPixels(dp: Dp): Float = dp * density
    fun Dp.roundToPx(): Int = (this * density).toInt()
    fun Int.toDp(): Dp = this / density
    fun Float.toDp(): Dp = this / density
}
fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}
enum class LayoutDirection { Ltr, Rtl }
