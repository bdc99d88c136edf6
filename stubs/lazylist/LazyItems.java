// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Jetpack Compose foundation) under the
// invented name lazylist.LazyItems, as layout.LazyScope (whose items it has): item(scope, key, content,
// mask) adds one item with a lowered content. A LazyColumn's scope is one.
package lazylist;

public interface LazyItems extends layout.LazyScope {
    static void item(LazyItems scope, Object key, Object content, int mask) {
        f0.g_2.n((androidx.compose.foundation.lazy.LazyListScope) scope, key, content, mask);
    }
}
