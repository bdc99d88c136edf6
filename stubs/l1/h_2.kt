// Stand-in for androidx.compose.ui.Alignment.Horizontal (Jetpack Compose ui) under R8's name l1.h_2
// (Kotlin callers): the stand-in's alignment l1.c_2 (l1.c_2.A0 is CenterHorizontally).
package l1

typealias h_2 = c_2
