// Stand-in for androidx.compose.ui.geometry.Offset (Jetpack Compose ui-geometry) in its boxed form
// under R8's name r1.b_2: new b_2(packed offset), the packed value read back through a (x's float
// bits high, y's low); i is times, a(packed, value, mask) copy.
package r1;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset.times: both components of [packed] scaled by [scale]. */
    public static long i(float scale, long packed) {
        return pack(Float.intBitsToFloat((int) (packed >> 32)) * scale, Float.intBitsToFloat((int) packed) * scale);
    }

    /** Offset.copy: [value] replaces y (mask 1, x kept) or x (mask 2, y kept). */
    public static long a(long packed, float value, int mask) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return mask == 1 ? pack(x, value) : pack(value, y);
    }
}
