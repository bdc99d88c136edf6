// Stand-in for Jetpack Compose ui-text's VisualTransformation under R8's name z2.g0_2, and its companion's
// None under R8's name z2.f0_2.W (Kotlin callers): the stand-in's own.
package z2

typealias g0_2 = androidx.compose.ui.text.input.VisualTransformation

object f0_2 {
    @JvmField val W: g0_2 = androidx.compose.ui.text.input.VisualTransformation.None
}
