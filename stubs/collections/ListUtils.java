// Stand-in for kotlin.collections.CollectionsKt (Kotlin stdlib) under the name the files use: the
// called members only, handing on to the real stdlib.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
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

    public static List take(Iterable source, int n) {
        return CollectionsKt.take(source, n);
    }

    public static List sorted(Iterable source) {
        return CollectionsKt.sorted((Iterable<Comparable>) source);
    }

    public static List reversed(Iterable source) {
        return CollectionsKt.reversed(source);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
