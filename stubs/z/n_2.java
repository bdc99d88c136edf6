// Stand-in for Jetpack Compose foundation's DragEvent.DragDelta under R8's name z.n_2: a is the delta,
// an Offset in its packed form (x's float bits high, y's low).
package z;

public class n_2 {
    public final long a;

    public n_2(long a) {
        this.a = a;
    }
}
