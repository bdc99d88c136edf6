// Stand-in for Jetpack Compose ui-graphics' Shadow under R8's name s1.i0_2: d = Shadow.None.
package s1;

public final class i0_2 {
    public static final i0_2 d = new i0_2();
    private i0_2() { }
}
