// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Jetpack Compose foundation) under the
// invented name app.list.ListScope, a layout.LazyScope (whose items it has); a LazyColumn's scope is one.
package app.list;

public interface ListScope extends layout.LazyScope {
}
