// Stand-in for Jetpack Compose ui-unit's IntOffset.Companion under R8's name b2.a_2: n is its
// zero offset's packed word.
package b2;

public final class a_2 {
    private a_2() { }
    public static int n = 0;
}
