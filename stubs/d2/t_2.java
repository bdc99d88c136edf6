// Stand-in for Jetpack Compose ui's PointerInputEventData under R8's name d2.t_2: id (a), uptime (b), position on
// screen (c), position (d), down (e), pressure (f), type (g), whether it is consumed at first (i), the historical
// points (j) and the scroll delta (k).
package d2;

public final class t_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final boolean e;
    public final float f;
    public final int g;
    public final boolean i;
    public final java.util.List<Object> j;
    public final long k;

    public t_2(long a, long b, long c, long d, boolean e, float f, int g, boolean i, java.util.List<Object> j, long k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
