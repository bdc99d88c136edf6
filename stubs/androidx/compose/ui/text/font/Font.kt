// Stand-in for androidx.compose.ui.text.font (Jetpack Compose ui-text): FontWeight, FontFamily,
// FontStyle, FontSynthesis. y2.l_2 is FontWeight, y2.u_2 FontFamily and y2.k_2 FontSynthesis under R8's names.
package androidx.compose.ui.text.font

/**
 * Any Int is accepted as a weight; Compose's FontWeight requires 1 to 1000.
 */
open class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight($weight)"
    companion object {
        @JvmField val Thin: FontWeight = y2.l_2(100)
        @JvmField val ExtraLight: FontWeight = y2.l_2(200)
        @JvmField val Light: FontWeight = y2.l_2(300)
        @JvmField val Normal: FontWeight = y2.l_2(400)
        @JvmField val Medium: FontWeight = y2.l_2(500)
        @JvmField val SemiBold: FontWeight = y2.l_2(600)
        @JvmField val Bold: FontWeight = y2.l_2(700)
        @JvmField val ExtraBold: FontWeight = y2.l_2(800)
        @JvmField val Black: FontWeight = y2.l_2(900)
        @JvmField val W400: FontWeight = Normal
        @JvmField val W500: FontWeight = Medium
        @JvmField val W600: FontWeight = SemiBold
        @JvmField val W700: FontWeight = Bold
        // R8's letters for the same constants (as y2.l_2 names them)
        @JvmField val a0: FontWeight = Medium
        @JvmField val b0: FontWeight = SemiBold
        @JvmField val c0: FontWeight = Bold
        @JvmField val d0: FontWeight = ExtraBold
    }
}

open class FontFamily(val name: String) {
    override fun toString() = name
    companion object {
        @JvmField val Default: FontFamily = y2.u_2("Default")
        @JvmField val SansSerif: FontFamily = y2.u_2("SansSerif")
        @JvmField val Serif: FontFamily = y2.u_2("Serif")
        @JvmField val Monospace: FontFamily = y2.u_2("Monospace")
        @JvmField val Cursive: FontFamily = y2.u_2("Cursive")
    }
}
class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal, val style: FontStyle = FontStyle.Normal)
/**
 * The fonts are ignored and a family named "Fonts" is returned; Compose builds the family from the
 * given fonts.
 */
fun FontFamily(vararg fonts: Font): FontFamily = y2.u_2("Fonts")

class FontStyle private constructor(val value: Int) {
    companion object {
        @JvmField val Normal = FontStyle(0)
        @JvmField val Italic = FontStyle(1)
    }
}

open class FontSynthesis(val value: Int)
