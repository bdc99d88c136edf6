// Stand-in for kotlin.collections.ArraysKt / SetsKt (Kotlin stdlib) under the name the files use: the called members only,
// handing on to the real stdlib.
package app.collections;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** joinToString with the separator "" and the given transform (mask 30 leaves the rest at their defaults). */
    public static String joinToString(byte[] array, Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, "", "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
