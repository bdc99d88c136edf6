// Stand-in for kotlin.collections.CollectionsKt__MutableCollectionsJVMKt (Kotlin stdlib) under
// the name R8 gave it.
package xj;

import java.util.List;

public final class s_2 {
    private s_2() {
    }

    /** sort: sorts the list in place by natural order. */
    public static void I(List list) {
        kotlin.collections.CollectionsKt.sort((List<Comparable>) list);
    }
}
