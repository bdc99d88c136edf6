// Stand-in for kotlin.Pair (Kotlin stdlib) under the name R8 gave it (kotlin.Pair is final): the
// two values, kept in the fields R8 named W (first) and Y (second).
package wj;

public final class k_2<A, B> {
    public final Object W;
    public final Object Y;

    public k_2(A first, B second) {
        this.W = first;
        this.Y = second;
    }

    @Override
    public String toString() {
        return "(" + W + ", " + Y + ")";
    }
}
