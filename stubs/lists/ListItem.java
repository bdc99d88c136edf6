// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (Jetpack Compose foundation) under the
// invented name lists.ListItem: one run of list items — key by index (or null), its alignment, content
// type by index, and the lowered item content (item scope, index, composer, flags).
package lists;

import kotlin.jvm.functions.Function1;

public final class ListItem {
    public final Function1 key;
    public final ListAlignment alignment;
    public final Function1 contentType;
    public final Object item;

    public ListItem(Function1 key, ListAlignment alignment, Function1 contentType, Object item) {
        this.key = key;
        this.alignment = alignment;
        this.contentType = contentType;
        this.item = item;
    }
}
