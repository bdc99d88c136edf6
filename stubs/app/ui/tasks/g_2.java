// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Jetpack Compose) under R8's name
// app.ui.tasks.g_2, the same as f0.g_2 (Java can't alias): n(scope, key, content, mask) adds one item,
// o(count, key, contentType, itemContent) the items.
package app.ui.tasks;

public interface g_2 extends f0.g_2 {
    static void n(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object content, int mask) {
        f0.g_2.n(scope, key, content, mask);
    }
}
