// Stand-in for kotlin.ULong (Kotlin stdlib) under the name R8 gave it: a is toString of the
// unsigned value.
package wj;

public final class u_2 {
    private u_2() {
    }

    public static String a(long value) {
        return Long.toUnsignedString(value);
    }
}
