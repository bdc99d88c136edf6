// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (Jetpack Compose ui-graphics) under the
// invented name graphics.CanvasKt: getNativeCanvas(canvas) = Canvas.nativeCanvas.
package graphics;

public final class CanvasKt {
    private CanvasKt() { }
    public static android.graphics.Canvas getNativeCanvas(canvas.DrawContext.Canvas canvas) { return canvas.getNativeCanvas(); }
}
