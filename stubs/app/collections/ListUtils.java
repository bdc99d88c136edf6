// Stand-in for kotlin.collections.CollectionsKt (Kotlin stdlib) under the name the files use: the called members only,
// handing on to the real stdlib.
package app.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    /** joinToString with defaults: mask bits 0..5 stand for separator, prefix, postfix, limit, truncated, transform. */
    public static String joinToString(Iterable source, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(source,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static Set toSet(Iterable source) {
        return CollectionsKt.toSet(source);
    }

    public static List toList(Iterable source) {
        return CollectionsKt.toList(source);
    }

    public static boolean addAll(Collection destination, Object[] elements) {
        return CollectionsKt.addAll(destination, elements);
    }
}
