// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo (Jetpack Compose) under R8's name y1.k_2.
package y1;
public final class k_2 {
    public final float x;
    public final float y;
    public k_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
