// Stand-in for the Kotlin stdlib's RangesKt.coerceIn(Float) under the invented name math.MathUtils.
package math;

public final class MathUtils {
    private MathUtils() { }
    public static float coerceIn(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
