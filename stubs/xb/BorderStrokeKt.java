// Stand-in for Compose foundation's BorderStrokeKt (Jetpack Compose) under R8's package xb:
// a(width, color) = BorderStroke(width, SolidColor(color)).
package xb;

public final class BorderStrokeKt {
    private BorderStrokeKt() { }
    public static app.keypress.BorderStroke a(float width, long color) {
        return new app.keypress.BorderStroke(width, new androidx.compose.ui.graphics.SolidColor(color));
    }
}
