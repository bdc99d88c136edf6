// Stand-in for Compose foundation's BorderKt facade (Jetpack Compose) under R8's package wn:
// b(modifier, width, brush, shape) = Modifier.border(width, brush, shape).
package wn;

public final class BorderKt {
    private BorderKt() { }
    public static l1.o_2 b(androidx.compose.ui.Modifier modifier, float width, androidx.compose.ui.graphics.Brush brush, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.foundation.FoundationKt.border(modifier, width, brush, shape);
    }
}
