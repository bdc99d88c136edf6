// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib) under the name R8 gave it, with the
// text-range packing R8 merged into it.
package qk;

public final class c0_2 {
    /** Filled.North, built once by its caller (app.compose.screens.WalletComposableLambda 12; R8 keeps the cache here). */
    public static y1.e_2 d;

    private c0_2() {
    }

    /** checkNotNull: throws NullPointerException for null. */
    public static void h(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** A text range: start in the high 32 bits, end in the low 32 bits. */
    public static long f(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
