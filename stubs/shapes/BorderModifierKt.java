// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (Jetpack Compose foundation)
// under the invented name shapes.BorderModifierKt: ofSize(n) = RoundedCornerShape(n.dp).
package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.ShapesKt;

public final class BorderModifierKt {
    private BorderModifierKt() { }
    public static RoundedCornerShape ofSize(int size) { return ShapesKt.RoundedCornerShape((float) size); }
}
