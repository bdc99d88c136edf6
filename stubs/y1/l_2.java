// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (Jetpack Compose) under R8's name y1.l_2.
package y1;

public final class l_2 {
    public final float x;
    public final float y;
    public l_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
