// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (Jetpack Compose) under R8's name y1.q_2.
package y1;

public final class q_2 {
    public final float dx;
    public final float dy;
    public q_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
