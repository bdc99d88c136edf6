// Stand-in for androidx.compose.ui.graphics.Color (Jetpack Compose ui-graphics). Color is a Long
// here, in Compose's packed form (ARGB in the high 32 bits), the form that lowered code and the
// Java presets pass; Color(...) builds one, Color.White etc. are Long.Companion extensions.
@file:JvmName("ColorKt")
package androidx.compose.ui.graphics

typealias Color = Long

fun Color(color: Long): Color = (color and 0xffffffffL) shl 32
fun Color(color: Int): Color = (color.toLong() and 0xffffffffL) shl 32
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color(((alpha * 255 + 0.5f).toInt() shl 24) or ((red * 255 + 0.5f).toInt() shl 16) or ((green * 255 + 0.5f).toInt() shl 8) or (blue * 255 + 0.5f).toInt())
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xff) shl 24) or ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff))

val Long.Companion.Black: Color get() = Color(0xFF000000)
val Long.Companion.DarkGray: Color get() = Color(0xFF444444)
val Long.Companion.Gray: Color get() = Color(0xFF888888)
val Long.Companion.LightGray: Color get() = Color(0xFFCCCCCC)
val Long.Companion.White: Color get() = Color(0xFFFFFFFF)
val Long.Companion.Red: Color get() = Color(0xFFFF0000)
val Long.Companion.Green: Color get() = Color(0xFF00FF00)
val Long.Companion.Blue: Color get() = Color(0xFF0000FF)
val Long.Companion.Yellow: Color get() = Color(0xFFFFFF00)
val Long.Companion.Cyan: Color get() = Color(0xFF00FFFF)
val Long.Companion.Magenta: Color get() = Color(0xFFFF00FF)
val Long.Companion.Transparent: Color get() = 0L
/** R8's name for Color.White (s1.q_2.c) */
val Long.Companion.c: Color get() = Color(0xFFFFFFFF)
/** Compose's Color.Unspecified */
val Long.Companion.Unspecified: Color get() = 16L

fun Color.toArgb(): Int = (this ushr 32).toInt()
val Color.alpha: Float get() = ((toArgb() ushr 24) and 0xff) / 255f
val Color.red: Float get() = ((toArgb() ushr 16) and 0xff) / 255f
val Color.green: Float get() = ((toArgb() ushr 8) and 0xff) / 255f
val Color.blue: Float get() = (toArgb() and 0xff) / 255f
val Color.isSpecified: Boolean get() = this != 16L
val Color.isUnspecified: Boolean get() = this == 16L
fun Color.copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
    Color(red, green, blue, alpha)
/**
 * Weights the stored sRGB components directly, where Compose's luminance first converts them to
 * linear light.
 */
fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue
fun Color.compositeOver(background: Color): Color {
    val a = alpha; val ba = background.alpha; val out = a + ba * (1 - a)
    if (out == 0f) return 0L
    fun mix(f: Float, b: Float) = (f * a + b * ba * (1 - a)) / out
    return Color(mix(red, background.red), mix(green, background.green), mix(blue, background.blue), out)
}
/**
 * Interpolates the sRGB components and alpha straight across, where Compose's lerp mixes the two
 * colors in Oklab space.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color {
    fun l(a: Float, b: Float) = a + (b - a) * fraction
    return Color(l(start.red, stop.red), l(start.green, stop.green), l(start.blue, stop.blue), l(start.alpha, stop.alpha))
}
