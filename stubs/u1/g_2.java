// Stand-in for Jetpack Compose ui-graphics' DrawStyle under R8's name u1.g_2: a = Fill.
package u1;

public final class g_2 {
    public static final g_2 a = new g_2();
    private g_2() { }
}
