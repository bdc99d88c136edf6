// Stand-in for kotlin.collections.CollectionsKt (toCollection into an ArrayList) (Kotlin stdlib) under the name the files use: the called members only,
// handing on to the real stdlib.
package app.collections;

import java.util.ArrayList;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList toArrayList(Iterable source) {
        return (ArrayList) kotlin.collections.CollectionsKt.toCollection(source, new ArrayList());
    }
}
