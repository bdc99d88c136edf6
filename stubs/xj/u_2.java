// Stand-in for kotlin.collections.EmptyList (Kotlin stdlib) under the name R8 gave it: W is the
// real empty list.
package xj;

import java.util.List;

public final class u_2 {
    public static final List W = kotlin.collections.CollectionsKt.emptyList();

    private u_2() {
    }
}
