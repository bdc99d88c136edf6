// Stand-in for kotlin.collections.ArraysKt (Kotlin stdlib) under the name the files use.
package arrays;

public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
