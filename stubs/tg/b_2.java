// Stand-in for Kotlin's NoWhenBranchMatchedException thrower under R8's name tg.b_2: c() throws it (a
// when over a sealed type met a case it doesn't name). R8 merged into it a holder of a kind (W).
package tg;

public final class b_2 {
    /** The kind a merged holder carries (MultiCaseFunction2 kind 16 reads it). */
    public final int W;

    public b_2(int kind) {
        this.W = kind;
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
