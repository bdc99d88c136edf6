// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose ui) under R8's name l1.e_2: the stand-in's Alignment, by alias.
package l1

typealias e_2 = androidx.compose.ui.Alignment
