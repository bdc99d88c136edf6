// Stand-in under the invented name v0.NavigationBarItemColors (Kotlin callers) for the colors that
// ClickHandler2.appBarColors gives: androidx.compose.material3 TopAppBarColors.
package v0

typealias NavigationBarItemColors = androidx.compose.material3.TopAppBarColors
