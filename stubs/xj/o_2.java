// Stand-in for kotlin.collections.ArraysKt (Kotlin stdlib) under the name R8 gave it: the called
// members only, handing on to the real stdlib.
package xj;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    /** copyInto with destinationOffset and startIndex left at their defaults (mask 6). */
    public static Object[] v(int destinationOffset, int endIndex, int mask, Object[] source, Object[] destination) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        return ArraysKt.copyInto(source, destination, offset, 0, endIndex);
    }

    /** copyInto. */
    public static Object[] r(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** asList. */
    public static List X(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** joinToString with the separator "" and the given transform (mask 30 leaves the rest at their defaults). */
    public static String O(byte[] array, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** filterNotNull. */
    public static List E(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** copyOfRange. */
    public static byte[] y(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** plus. */
    public static byte[] R(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
