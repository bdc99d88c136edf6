// Stand-in for kotlin.collections.ArraysKt.joinToString (Kotlin stdlib) under the name the files
// use; mask bits 0..2 leave separator, prefix and postfix at their defaults.
package collect;

public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...", null);
    }
}
