// Stand-in for kotlin.random.Random.Default (Kotlin stdlib) under the name the files use: DEFAULT
// hands every call on to the stdlib's default random.
package random;

public final class RandomHolder {
    private RandomHolder() {
    }

    public static final RandomSource DEFAULT = new RandomSource() {
        @Override
        public int nextBits(int bitCount) {
            return kotlin.random.Random.Default.nextBits(bitCount);
        }
    };
}
