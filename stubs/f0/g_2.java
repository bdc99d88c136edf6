// Stand-in for androidx.compose.foundation.lazy.LazyListScope.item (Jetpack Compose) under R8's
// name f0.g_2: n(scope, key, content, mask) adds one item whose content gets the item scope.
package f0;

import androidx.compose.foundation.lazy.LazyListScope;

public final class g_2 {
    private g_2() { }
    public static void n(LazyListScope scope, Object key, Object content, int mask) {
        scope.item(key, null, itemScope -> { composestub.Lowered.content(composestub.Composition.composer(), content, itemScope); return kotlin.Unit.INSTANCE; });
    }
}
