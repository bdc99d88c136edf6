// Stand-in for a Jetpack Compose foundation gestures constant holder under R8's name z.j0_2 (a: its
// one value, read and dropped by app.wallet5.ListIndexLambda kind 9).
package z;

public final class j0_2 {
    public static final Object a = new Object();

    private j0_2() { }
}
