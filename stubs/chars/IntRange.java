// Stand-in for kotlin.ranges.IntRange (Kotlin stdlib) under the name the files use: the real
// IntProgression from start to end by step (kotlin.ranges.IntRange is final); its iterator is a
// lists.IntIterator.
package chars;

public final class IntRange extends kotlin.ranges.IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    /** The stdlib's progression iterator, as the lists.IntIterator the files cast it to. */
    @Override
    public lists.IntIterator iterator() {
        return lists.IntIterator.of(super.iterator());
    }
}
