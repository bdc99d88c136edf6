// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Jetpack Compose ui-graphics) under the
// invented name drawing.DrawScope, in its lowered form: getSize() is the packed Size (width bits << 32 |
// height bits), and the draw calls with default arguments are statics taking a mask (drawPath with a colour or a brush, drawLine,
// drawCircle, drawRoundRect); toPx is Density's Dp.toPx. The stand-in renderer draws nothing, so the draw calls have nothing to do.
package drawing;

public interface DrawScope extends androidx.compose.ui.unit.Density {
    long getSize();

    static void drawPath(DrawScope scope, graphics.Path path, long color, float alpha, Object style, int mask) { }
    static void drawPath(DrawScope scope, graphics.Path path, graphics.Brush brush, float alpha, Object style, int mask) { }
    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) { }
    static void drawCircle(DrawScope scope, long color, float radius, long center, Object style, int mask) { }
    static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) { }
}
