// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (Jetpack Compose) under R8's
// package l0: one corner size for all four corners (l0.RoundedCornerShapeKt.b builds it).
package l0;

public class RoundedCornerShape extends androidx.compose.foundation.shape.RoundedCornerShape {
    public RoundedCornerShape(float size) { super(size, size, size, size); }
}
