// Stand-in for androidx.activity's BackEventCompat under R8's name f.a_2: the touch position (a, b), the
// back gesture's progress (c, 0..1) and the swipe edge (d).
package f;

public class a_2 {
    public final float a;
    public final float b;
    public final float c;
    public final int d;

    public a_2(float touchX, float touchY, float progress, int swipeEdge) {
        this.a = touchX;
        this.b = touchY;
        this.c = progress;
        this.d = swipeEdge;
    }
}
