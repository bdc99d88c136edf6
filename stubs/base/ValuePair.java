// Stand-in for kotlin.Pair (Kotlin stdlib) under the name the files use (kotlin.Pair is final):
// the stand-in pair with first and second.
package base;

public final class ValuePair extends core.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
