// Stand-in for androidx.compose.ui.graphics.Path (Jetpack Compose ui-graphics) under R8's name s1.g_2:
// g = moveTo, f = lineTo, d = cubicTo, c = close.
package s1;

public interface g_2 extends androidx.compose.ui.graphics.Path {
    default void g(float x, float y) { moveTo(x, y); }
    default void f(float x, float y) { lineTo(x, y); }
    default void d(float x1, float y1, float x2, float y2, float x3, float y3) { cubicTo(x1, y1, x2, y2, x3, y3); }
    default void c() { close(); }
}
