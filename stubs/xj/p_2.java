// Stand-in for kotlin.collections.CollectionsKt (Kotlin stdlib) under the name R8 gave it: the
// called members only, each handing on to the real stdlib or doing the same small job.
package xj;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    /** singleOrNull: the only element, or null when there are none or several. */
    public static Object x0(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** toCollection: adds every element to destination. */
    public static Collection M(Iterable source, Collection destination) {
        return CollectionsKt.toCollection(source, destination);
    }

    /** take: the first n elements. */
    public static ArrayList Q(Iterable source, int n) {
        return new ArrayList(CollectionsKt.take(source, n));
    }

    /** contains. */
    public static boolean R(Iterable source, Object element) {
        return CollectionsKt.contains(source, element);
    }

    /** filterNotNull. */
    public static ArrayList V(Iterable source) {
        return new ArrayList(CollectionsKt.filterNotNull(source));
    }

    /** first. */
    public static Object X(List list) {
        return CollectionsKt.first(list);
    }

    /** indexOf. */
    public static int b0(Iterable source, Object element) {
        return CollectionsKt.indexOf(source, element);
    }

    /** joinToString with defaults: mask bits 0..5 stand for separator, prefix, postfix, limit, truncated, transform. */
    public static String e0(Iterable source, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(source,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** last. */
    public static Object g0(List list) {
        return CollectionsKt.last(list);
    }

    /** max of numbers; throws NoSuchElementException when empty. */
    public static double k0(Iterable source) {
        return extreme(source, true);
    }

    /** min of numbers; throws NoSuchElementException when empty. */
    public static double l0(Iterable source) {
        return extreme(source, false);
    }

    private static double extreme(Iterable source, boolean max) {
        java.util.Iterator it = source.iterator();
        if (!it.hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        double result = ((Number) it.next()).doubleValue();
        while (it.hasNext()) {
            double value = ((Number) it.next()).doubleValue();
            result = max ? Math.max(result, value) : Math.min(result, value);
        }
        return result;
    }

    /** plus: the elements of first, then those of second. */
    public static ArrayList p0(Iterable first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    /** reversed. */
    public static List t0(Iterable source) {
        return CollectionsKt.reversed(source);
    }

    /** single. */
    public static Object u0(Iterable source) {
        return CollectionsKt.single(source);
    }

    /** singleOrNull. */
    public static Object x0(Iterable source) {
        return CollectionsKt.singleOrNull(source);
    }

    /** sorted. */
    public static List y0(Iterable source) {
        return CollectionsKt.sorted((Iterable<Comparable>) source);
    }

    /** sortedWith. */
    public static List z0(Iterable source, Comparator comparator) {
        return CollectionsKt.sortedWith(source, comparator);
    }

    /** toByteArray. */
    public static byte[] C0(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    /** toList. */
    public static List F0(Iterable source) {
        return CollectionsKt.toList(source);
    }

    /** toSet. */
    public static Set I0(Iterable source) {
        return CollectionsKt.toSet(source);
    }
}
