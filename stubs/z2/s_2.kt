// Stand-in for Jetpack Compose ui-text's PasswordVisualTransformation under R8's name z2.s_2 (Kotlin
// callers): the stand-in's own class.
package z2

typealias s_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
