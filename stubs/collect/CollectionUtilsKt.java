// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (Kotlin stdlib) under the name the
// files use: the size of a collection, else the default.
package collect;

import java.util.Collection;

public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    public static int sizeOrDefault(Iterable source, int defaultSize) {
        return source instanceof Collection ? ((Collection) source).size() : defaultSize;
    }
}
