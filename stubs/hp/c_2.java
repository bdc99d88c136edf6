// Stand-in for kotlin.collections.CollectionsKt (listOf) (Kotlin stdlib) under the name R8 gave
// it (R8 merged other helpers and icon getters into the same class).
package hp;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    /** listOf(elements). */
    public static List y(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** listOf(element). */
    public static List x(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
