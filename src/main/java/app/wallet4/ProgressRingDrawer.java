/*
 * Computes a track arc and a progress arc and passes each to u1.d_2.l: trackColor spans 270
 * degrees from 135, and progressColor starts at 135 with a sweep scaled by progressState read as a
 * percentage.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressRingDrawer implements Function1 {
    public final long trackColor;
    public final long progressColor;
    public final z0.e2_2 progressState;

    public ProgressRingDrawer(long trackColor, long progressColor, z0.e2_2 progressState) {
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScopeArg) {
        u1.d_2 drawScope = (u1.d_2) drawScopeArg;
        drawScope.getClass();
        float strokeWidth = drawScope.o0(10);
        // The high 32 bits of drawScope.i() are the width's float bits and the low 32 bits the
        // height's; each is cut by one stroke width.
        float width = Float.intBitsToFloat((int) (drawScope.i() >> 32)) - strokeWidth;
        float height = Float.intBitsToFloat((int) (drawScope.i() & 0xffffffffL)) - strokeWidth;
        // Two floats packed into one long: high 32 bits and low 32 bits
        long arcSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // A half-stroke offset plus a full-stroke shrink centres the box: a 200 by 200 area with
        // stroke 20 gives a 180 by 180 box at (10, 10).
        float inset = strokeWidth / 2.0F;
        long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | 0xffffffffL & Float.floatToRawIntBits(inset);
        u1.h_2 trackStroke = new u1.h_2(strokeWidth, 0.0F, 1, 0, null, 26);
        u1.d_2.l(drawScope, this.trackColor, 135.0F, 270.0F, topLeft, arcSize, 0.0F, trackStroke, 832);
        // Example: 50 gives 50 / 100 * 270 = 135 degrees; values over 100 are not clamped.
        float sweep = ((Number) this.progressState.getValue()).floatValue() / 100.0F * 270.0F;
        u1.h_2 progressStroke = new u1.h_2(strokeWidth, 0.0F, 1, 0, null, 26);
        u1.d_2.l(drawScope, this.progressColor, 135.0F, sweep, topLeft, arcSize, 0.0F, progressStroke, 832);
        return Unit.INSTANCE;
    }
}
