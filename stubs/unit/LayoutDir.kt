// Stand-in for androidx.compose.ui.unit.LayoutDirection (Jetpack Compose ui-unit) under the invented name unit.LayoutDir.
package unit

typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
