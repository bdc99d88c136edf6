// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Jetpack Compose ui-graphics) under the
// invented name drawscope.DrawScope, in its lowered form: getSize() is the packed Size (width bits << 32 |
// height bits), getDrawContext() holds the canvas, and the draw calls with default arguments are statics
// taking a mask (drawLine, drawRect, drawPath). The stand-in renderer draws nothing, so the draw calls have
// nothing to do.
package drawscope;

public interface DrawScope extends metrics.Density {
    long getSize();

    canvas.DrawContext getDrawContext();

    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) { }
    static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) { }
    static void drawPath(DrawScope scope, graphics.GraphicsPath path, long color, float alpha, Object style, int mask) { }
}
