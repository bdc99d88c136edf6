// Stand-in for kotlin.ranges.IntRange (Kotlin stdlib) under the name the files use: the real
// IntProgression from start to end by step (kotlin.ranges.IntRange is final).
package chars;

public final class IntRange extends kotlin.ranges.IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
