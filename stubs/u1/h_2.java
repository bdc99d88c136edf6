// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (Jetpack Compose ui-graphics) under
// R8's name u1.h_2: (width, miter, cap, join, pathEffect, $default mask).
package u1;

public class h_2 extends androidx.compose.ui.graphics.drawscope.Stroke {
    public h_2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        super(width, (mask & 2) != 0 ? 4f : miter, cap, join, pathEffect);
    }
}
