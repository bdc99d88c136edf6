// Stand-in for Jetpack Compose ui-unit's LayoutDirection under R8's name g3.m: the stand-in's, by alias.
package g3

typealias m = androidx.compose.ui.unit.LayoutDirection
