// Stand-in for kotlin.collections.EmptySet (Kotlin stdlib) under the name R8 gave it: W is the
// real empty set.
package xj;

import java.util.Set;

public final class v_2 {
    public static final Set W = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }
}
