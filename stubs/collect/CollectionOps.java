// Stand-in for kotlin.collections.CollectionsKt.plus (Kotlin stdlib) under the name the files use.
package collect;

import java.util.Collection;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    /** plus: the elements of first, then those of second. */
    public static List concat(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
