// Stand-in for Jetpack Compose ui-unit's Density under R8's name g3.c_2: the stand-in's Density, by alias.
package g3

typealias c_2 = androidx.compose.ui.unit.Density
