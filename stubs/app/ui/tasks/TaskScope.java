// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Jetpack Compose foundation) under the
// invented name app.ui.tasks.TaskScope, a layout.LazyScope: item$default(scope, key, content, mask)
// adds one item with a lowered content (item scope, composer, flags); items is LazyScope's.
package app.ui.tasks;

public interface TaskScope extends layout.LazyScope {
    static void item$default(TaskScope scope, Object key, Object content, int mask) {
        f0.g_2.n((androidx.compose.foundation.lazy.LazyListScope) scope, key, content, mask);
    }
}
