// Stand-in for kotlin.collections.SetsKt.setOf (Kotlin stdlib) under the name the files use.
package sets;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return java.util.Collections.singleton(element);
    }
}
