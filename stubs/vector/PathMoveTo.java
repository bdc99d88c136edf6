// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (Jetpack Compose) under the invented name vector.PathMoveTo.
package vector;

public final class PathMoveTo {
    public final float x;
    public final float y;
    public PathMoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
