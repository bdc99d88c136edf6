// Stand-in for Jetpack Compose foundation's ColumnScope under the invented name layout.ContentScope:
// the scope a context menu's column gives its content.
package layout

typealias ContentScope = androidx.compose.foundation.layout.ColumnScope
