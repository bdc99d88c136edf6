// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (Kotlin stdlib) under the name R8
// gave it.
package xj;

import java.util.Collection;

public final class q_2 {
    private q_2() {
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int G(Iterable source, int defaultSize) {
        return source instanceof Collection ? ((Collection) source).size() : defaultSize;
    }
}
