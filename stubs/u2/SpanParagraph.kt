// Stand-ins for Jetpack Compose ui-text's SpanStyle (d0_2: foreground a, fontSize b, weight c, style d,
// synthesis e, family f, feature settings g, letter spacing h, baseline shift i, geometric transform j,
// locales k, background l, decoration m_2, shadow n, platform style o, draw style p), ParagraphStyle
// (u_2: align a, direction b, line height c, indent d, platform style e, line height style f, line
// break g, hyphens h, motion i) and their defaults (e0_2: font size a, letter spacing b, background c,
// foreground d; v_2.a: line height) under R8's names; TextUnits are packed Longs (type in bits 32-39).
package u2

class d0_2(
    @JvmField val a: Any?, @JvmField val b: Long, @JvmField val c: y2.l_2?, @JvmField val d: y2.j_2?, @JvmField val e: y2.k_2?,
    @JvmField val f: y2.u_2?, @JvmField val g: String?, @JvmField val h: Long, @JvmField val i: f3.a_2?, @JvmField val j: Any?,
    @JvmField val k: Any?, @JvmField val l: Long, @JvmField val m_2: Any?, @JvmField val n: Any?, @JvmField val o: Any?, @JvmField val p: Any?,
) {
    /** SpanStyle(color, ..., shadow) in R8's default-arguments form: the color boxed as foreground, platform and draw style default. */
    constructor(
        color: Long, fontSize: Long, fontWeight: y2.l_2?, fontStyle: y2.j_2?, fontSynthesis: y2.k_2?, fontFamily: y2.u_2?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: f3.a_2?, geometricTransform: Any?, localeList: Any?,
        background: Long, decoration: Any?, shadow: Any?, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(
        s1.q_2(color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
        baselineShift, geometricTransform, localeList, background, decoration, shadow, null, null,
    )
}

class u_2(
    @JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Long, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?,
    @JvmField val g: Int, @JvmField val h: Int, @JvmField val i: Any?,
)

object e0_2 {
    private fun sp(value: Float): Long = (1L shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    @JvmField val a: Long = sp(14f)
    @JvmField val b: Long = sp(0f)
    @JvmField val c: Long = 0L
    @JvmField val d: Any = androidx.compose.ui.graphics.Color(0xFF000000)
}

object v_2 { @JvmField val a: Long = 0L }
