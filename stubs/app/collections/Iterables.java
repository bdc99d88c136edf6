// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (Kotlin stdlib) under the name the files use: the called members only,
// handing on to the real stdlib.
package app.collections;

import java.util.Collection;

public final class Iterables {
    private Iterables() {
    }

    public static int collectionSizeOrDefault(Iterable source, int defaultSize) {
        return source instanceof Collection ? ((Collection) source).size() : defaultSize;
    }
}
