// Stand-in for kotlin.collections.IntIterator (Kotlin stdlib) under the name the files use: the real
// IntIterator (next() boxes nextInt()); chars.IntRange hands out one of these.
package lists;

public abstract class IntIterator extends kotlin.collections.IntIterator {
    /** Wraps another Int iterator (the stdlib's progression iterator). */
    public static IntIterator of(final kotlin.collections.IntIterator source) {
        return new IntIterator() {
            @Override
            public int nextInt() {
                return source.nextInt();
            }

            @Override
            public boolean hasNext() {
                return source.hasNext();
            }
        };
    }
}
