// Stand-in for kotlin.collections.SetsKt (Kotlin stdlib) under the name the files use.
package collections;

import java.util.Set;

public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
