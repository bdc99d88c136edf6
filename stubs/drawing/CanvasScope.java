// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Jetpack Compose) under the invented name
// drawing.CanvasScope: size() is the drawing area packed as R8 reads it (width's float bits high, height's low).
package drawing;

public interface CanvasScope extends androidx.compose.ui.graphics.drawscope.DrawScope {
    default long size() {
        androidx.compose.ui.geometry.Size s = getSize();
        return ((long) Float.floatToRawIntBits(s.getWidth()) << 32) | (Float.floatToRawIntBits(s.getHeight()) & 0xffffffffL);
    }
}
