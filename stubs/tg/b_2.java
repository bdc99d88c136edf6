// Stand-in for Kotlin's NoWhenBranchMatchedException thrower under R8's name tg.b_2: c() throws it (a
// when over a sealed type met a case it doesn't name).
package tg;

public final class b_2 {
    private b_2() {
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
