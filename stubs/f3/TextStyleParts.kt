// Stand-ins for Jetpack Compose ui-text's style parts under R8's names in f3 (the stand-in renderer
// draws no text styles; these are the values TextStyle.resolveDefaults, copied into
// app.chat2.AppUtils.mergeTextStyle, fills in): n_2.a = TextForegroundStyle.Unspecified, a_2 =
// BaselineShift (a: its multiplier), p_2 = TextGeometricTransform (scaleX a, skewX b; c = None), l_2 = TextDecoration (mask a; b None, c Underline,
// d LineThrough),
// q_2.c = TextIndent.None, e_2.b = LineBreak.Simple, s_2.c = TextMotion.Static.
package f3

object n_2 { @JvmField val a: Any = "Unspecified" }
class a_2(@JvmField val a: Float)
class p_2(@JvmField val a: Float, @JvmField val b: Float) { companion object { @JvmField val c: p_2 = p_2(1f, 0f) } }
class l_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is l_2 && other.a == a
    override fun hashCode() = a
    companion object { @JvmField val b = l_2(0); @JvmField val c = l_2(1); @JvmField val d = l_2(2) }
}
object q_2 { @JvmField val c: Any = "TextIndent.None" }
object e_2 { @JvmField val b: Int = 1 }
object s_2 { @JvmField val c: Any = "TextMotion.Static" }
