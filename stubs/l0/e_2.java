// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (Jetpack Compose) under R8's
// name l0.e_2: b(size) = RoundedCornerShape(size dp or percent), a = CircleShape.
package l0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.ShapesKt;

public final class e_2 {
    private e_2() { }
    public static final RoundedCornerShape a = ShapesKt.getCircleShape();
    public static RoundedCornerShape b(float size) { return ShapesKt.RoundedCornerShape(size); }
    public static RoundedCornerShape b(int percent) { return ShapesKt.RoundedCornerShape(percent); }
    public static RoundedCornerShape a() { return a; }
}
