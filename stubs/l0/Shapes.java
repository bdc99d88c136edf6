// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (Jetpack Compose foundation)
// under the invented name l0.Shapes: rounded(r) = RoundedCornerShape(r.dp).
package l0;

public final class Shapes {
    private Shapes() { }
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float radius) { return androidx.compose.foundation.shape.ShapesKt.RoundedCornerShape(radius); }
}
