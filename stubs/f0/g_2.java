// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Jetpack Compose) under R8's name
// f0.g_2: n(scope, key, content, mask) adds one item whose content gets the item scope;
// o(count, key, contentType, itemContent) = items(count, key, contentType) with a lowered item
// content (item scope, index, composer, flags).
package f0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;

public interface g_2 extends LazyListScope {
    static void n(LazyListScope scope, Object key, Object content, int mask) {
        scope.item(key, null, itemScope -> { composestub.Lowered.content(composestub.Composition.composer(), content, itemScope); return kotlin.Unit.INSTANCE; });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default void o(int count, Function1 key, Function1 contentType, Object itemContent) {
        items(count, key, contentType != null ? contentType : (Function1) i -> null, (itemScope, index) -> {
            composestub.Lowered.item(composestub.Composition.composer(), itemContent, itemScope, index);
            return kotlin.Unit.INSTANCE;
        });
    }
}
