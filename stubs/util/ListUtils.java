// Stand-in for kotlin.collections.CollectionsKt.first (Kotlin stdlib) under the name the files use.
package util;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
