// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Jetpack Compose ui) under R8's name h2.j0_2
// (Kotlin callers): the stand-in's policies, composestub.Policy (d0.r_2.d's box policy).
package h2

typealias j0_2 = composestub.Policy
