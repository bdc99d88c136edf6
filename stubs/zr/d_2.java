// Stand-in for the friends screen's spacing (Compose Dp values) under R8's name zr.d_2: e the gap
// after the header's friend count.
package zr;

public final class d_2 {
    private d_2() { }
    public static final float e = 8f;
}
