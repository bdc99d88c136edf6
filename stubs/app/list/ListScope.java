// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Jetpack Compose foundation) under the
// invented name app.list.ListScope: app.ui.tasks.ListScope (a layout.LazyScope) under another name; a
// LazyColumn's scope is one.
package app.list;

public interface ListScope extends app.ui.tasks.ListScope {
}
