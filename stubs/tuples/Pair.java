// Stand-in for kotlin.Pair (Kotlin stdlib) under the name the files use (kotlin.Pair is final):
// the stand-in pair with first and second.
package tuples;

public final class Pair extends core.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
