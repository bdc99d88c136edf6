// Stand-ins for Jetpack Compose ui-text's style parts under R8's names in f3 (the stand-in renderer
// draws no text styles; these are the values TextStyle.resolveDefaults, copied into
// app.chat2.AppUtils.mergeTextStyle, fills in): n_2.a = TextForegroundStyle.Unspecified, a_2 =
// BaselineShift (a: its multiplier), p_2.c = TextGeometricTransform.None, l_2.b = TextDecoration.None,
// q_2.c = TextIndent.None, e_2.b = LineBreak.Simple, s_2.c = TextMotion.Static.
package f3

object n_2 { @JvmField val a: Any = "Unspecified" }
class a_2(@JvmField val a: Float)
object p_2 { @JvmField val c: Any = "TextGeometricTransform.None" }
object l_2 { @JvmField val b: Any = "TextDecoration.None" }
object q_2 { @JvmField val c: Any = "TextIndent.None" }
object e_2 { @JvmField val b: Int = 1 }
object s_2 { @JvmField val c: Any = "TextMotion.Static" }
