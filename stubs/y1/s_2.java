// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo (Jetpack Compose) under R8's name y1.s_2.
package y1;
public final class s_2 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public s_2(float dx1, float dy1, float dx2, float dy2) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
}
