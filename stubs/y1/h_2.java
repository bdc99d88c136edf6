// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (Jetpack Compose) under R8's name y1.h_2: b is the one instance.
package y1;

public final class h_2 {
    public static final h_2 b = new h_2();

    private h_2() { }
}
