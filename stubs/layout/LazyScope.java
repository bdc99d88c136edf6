// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Jetpack Compose foundation) under the
// invented name layout.LazyScope: item$default(scope, key, content, mask) adds one item with a lowered
// content (item scope, composer, flags), items(count, key, contentType, itemContent) adds count items
// with a lowered item content (item scope, index, composer, flags). A LazyColumn's scope is one.
package layout;

import kotlin.jvm.functions.Function1;

public interface LazyScope {
    static void item$default(LazyScope scope, Object key, Object content, int mask) {
        f0.g_2.n((androidx.compose.foundation.lazy.LazyListScope) scope, key, content, mask);
    }

    @SuppressWarnings("rawtypes")
    default void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        ((f0.g_2) this).o(count, key, contentType, itemContent);
    }
}
