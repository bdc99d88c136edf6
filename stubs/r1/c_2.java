// Stand-in for Jetpack Compose ui-geometry's Rect under R8's name r1.c_2: left a, top b, right c, bottom d;
// b() = center (a packed Offset), g(other) = overlaps.
package r1;

public final class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public long b() {
        return geometry.Size.pack((a + c) / 2f, (b + d) / 2f);
    }

    public boolean g(c_2 other) {
        return c > other.a && other.c > a && d > other.b && other.d > b;
    }
}
