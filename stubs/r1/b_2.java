// Stand-in for androidx.compose.ui.geometry.Offset (Jetpack Compose ui-geometry) in its boxed form
// under R8's name r1.b_2: new b_2(packed offset), the packed value read back through a (x's float
// bits high, y's low).
package r1;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
