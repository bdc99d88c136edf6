// Stand-in for kotlin.ranges.RangesKt (Kotlin stdlib) under the invented name s7.MathUtils:
// clamp(value, min, max) is coerceIn, handing on to the stdlib.
package s7;

public final class MathUtils {
    private MathUtils() { }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
