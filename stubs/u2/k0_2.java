// Stand-in for androidx.compose.ui.text.TextRange's helpers (Jetpack Compose) under R8's name u2.k0_2:
// a range is packed into a long (start in the high 32 bits, end in the low); b = collapsed, e = min,
// d = max, a = equals.
package u2;

public final class k0_2 {
    private k0_2() {
    }

    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static boolean a(long range, long other) {
        return range == other;
    }
}
