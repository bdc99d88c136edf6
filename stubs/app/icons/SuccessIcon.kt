// Stand-in for a material-icons getter (Jetpack Compose material-icons) under the invented name
// app.icons.successIcon(): Icons.Filled.CheckCircle.
@file:JvmName("SuccessIconKt")
package app.icons

fun successIcon(): y1.e_2 = androidx.compose.material.icons.icon("Filled.CheckCircle")
