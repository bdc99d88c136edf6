// Stand-in for kotlin.ranges.IntRange (Kotlin stdlib) under R8's name pk.e_2: the ints from first to
// last inclusive, iterated with a kotlin.collections.IntIterator.
package pk;

public class e_2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public e_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public kotlin.collections.IntIterator iterator() {
        return new kotlin.collections.IntIterator() {
            private int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public int nextInt() {
                if (next > last) throw new java.util.NoSuchElementException();
                return next++;
            }
        };
    }
}
