// Stand-in for a relative path step of androidx.compose.ui.graphics.vector.PathNode (Jetpack Compose) under the invented name vector.PathRelativeHorizontalTo: dx, then dy.
package vector;

public final class PathRelativeHorizontalTo {
    public final float dx;
    public final float dy;
    public PathRelativeHorizontalTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
