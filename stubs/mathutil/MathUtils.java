// Stand-in for kotlin.random / kotlin.ranges helpers (Kotlin stdlib) under the name the files use.
package mathutil;

public final class MathUtils {
    private MathUtils() {
    }

    /** random: a number of the range, from Random.Default. */
    public static int randomInt(kotlin.ranges.IntProgression range) {
        return kotlin.random.Random.Default.nextInt(range.getFirst(), range.getLast() + 1);
    }

    /** coerceIn. */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
