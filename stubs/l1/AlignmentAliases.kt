// Stand-ins for androidx.compose.ui.Alignment.Vertical (l1.i_2) and Alignment (l1.j_2) under R8's names:
// the stand-in's alignment l1.c_2, by alias.
package l1

typealias i_2 = c_2
typealias j_2 = c_2
