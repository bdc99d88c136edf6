// Stand-in for a relative arc of androidx.compose.ui.graphics.vector.PathNode (Jetpack Compose) under the invented name vector.PathArcTo: radii and sweep.
package vector;

public final class PathArcTo {
    public final float rx;
    public final float ry;
    public final float sweep;
    public PathArcTo(float rx, float ry, float sweep) {
        this.rx = rx;
        this.ry = ry;
        this.sweep = sweep;
    }
}
