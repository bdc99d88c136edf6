// Stand-in for androidx.compose.ui.graphics.Path (Jetpack Compose ui-graphics) under the invented name
// graphics.Path: the Compose Path over an android.graphics.Path (AndroidPath); also R8's s1.g_2.
package graphics;

public final class Path implements GraphicsPath, s1.g_2 {
    public final android.graphics.Path internalPath = new android.graphics.Path();
    @Override public void moveTo(float x, float y) { internalPath.moveTo(x, y); }
    @Override public void lineTo(float x, float y) { internalPath.lineTo(x, y); }
    @Override public void quadraticTo(float x1, float y1, float x2, float y2) { internalPath.quadTo(x1, y1, x2, y2); }
    @Override public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) { internalPath.cubicTo(x1, y1, x2, y2, x3, y3); }
    @Override public void relativeLineTo(float dx, float dy) { internalPath.rLineTo(dx, dy); }
    @Override public void close() { internalPath.close(); }
    @Override public void reset() { internalPath.reset(); }
}
