// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (Jetpack Compose foundation)
// under the invented name app.shapes.Alignment2DCompanion: rounded(r) = RoundedCornerShape(r.dp),
// badgeShape = CircleShape.
package app.shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.ShapesKt;

public final class Alignment2DCompanion {
    private Alignment2DCompanion() { }
    public static final RoundedCornerShape badgeShape = ShapesKt.getCircleShape();
    public static RoundedCornerShape rounded(float radius) { return ShapesKt.RoundedCornerShape(radius); }
}
