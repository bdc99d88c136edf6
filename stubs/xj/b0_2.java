// Stand-in for kotlin.collections.MapsKt (Kotlin stdlib) under the name R8 gave it.
package xj;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class b0_2 {
    private b0_2() {
    }

    /** mapCapacity: a HashMap capacity that holds expectedSize entries without rehashing. */
    public static int r(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf: the pairs in order. */
    public static Map t(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
