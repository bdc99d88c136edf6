// Stand-in for Jetpack Compose ui's PointerInputData under R8's name d2.s_2: a pointer's uptime (a), position on
// screen (b) and whether it is down (c).
package d2;

public final class s_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public s_2(long a, long b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
