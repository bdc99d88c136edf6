// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Jetpack Compose ui-graphics) under
// R8's name u1.d_2, with the $default forms of its draw calls as statics: l = drawArc, P = drawLine,
// J = drawLine(brush), U = drawRect, v = drawCircle, w = drawPath(color), Z = drawPath(brush); o0 =
// Dp.toPx; i = the packed size; e0 = drawCircle(brush, radius, center); q0 =
// getDrawContext (canvas.DrawContext). Offsets and sizes come packed in a long. The stand-in renderer draws nothing, so the
// draw calls have nothing to do.
package u1;

public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {
    default float o0(float dp) { return dp * getDensity(); }

    /** getDrawContext: a canvas of the scope's size (the stand-in renderer draws on none of them). */
    default canvas.DrawContext q0() { return new canvas.DrawContext(new android.graphics.Canvas(), i()); }

    default void e0(Object brush, float radius, long center) { }

    default long i() { return (long) Float.floatToRawIntBits(getSize().getWidth()) << 32 | Float.floatToRawIntBits(getSize().getHeight()) & 0xffffffffL; }

    static void l(d_2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Object style, int mask) { }
    static void P(d_2 scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) { }
    static void J(d_2 scope, Object brush, long start, long end, float strokeWidth, float alpha, int mask) { }
    static void U(d_2 scope, long color, long topLeft, long size, float alpha, int mask) { }
    static void v(d_2 scope, long color, float radius, long center, Object style, int mask) { }
    static void w(d_2 scope, Object path, long color, float alpha, Object style, int mask) { }
    static void Z(d_2 scope, Object path, Object brush, float alpha, Object style, int mask) { }
}
