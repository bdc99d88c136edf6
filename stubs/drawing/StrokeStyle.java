// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (Jetpack Compose ui-graphics) under the
// invented name drawing.StrokeStyle, with the lowered constructor (width, miter, cap, join, pathEffect, mask).
package drawing;

public final class StrokeStyle extends androidx.compose.ui.graphics.drawscope.Stroke {
    public StrokeStyle(float width, float miter, int cap, int join, graphics.StrokeEffect pathEffect, int mask) {
        super(width, (mask & 2) != 0 ? 4f : miter, cap, join, pathEffect);
    }
}
