// Stand-in for androidx.compose.foundation.BorderStroke (Jetpack Compose foundation) under the invented
// name app.keypress.BorderStroke: its width (a) and brush (b), as xb.BorderStrokeKt.a builds it.
package app.keypress;

public final class BorderStroke {
    public final float a;
    public final androidx.compose.ui.graphics.Brush b;

    public BorderStroke(float width, androidx.compose.ui.graphics.Brush brush) {
        this.a = width;
        this.b = brush;
    }
}
