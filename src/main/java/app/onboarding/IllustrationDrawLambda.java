/*
 * Draw callback that paints a fixed chart illustration: eleven thin bars, a dashed curve leading
 * to a second group, and eight boxes each crossed by a vertical line. Every coordinate is written
 * in design units and multiplied by one scale factor, with a shared top offset added to each y, so
 * the picture stretches with the canvas width. lineColor draws the bars and curve; each box takes
 * activeColor or inactiveColor.
 */
package app.onboarding;

import android.graphics.DashPathEffect;
import app.provider.AppHelpers;
import core.Unit;
import drawing.DrawScope;
import drawing.StrokeStyle;
import functions.Function1;
import graphics.Color;
import graphics.Path;
import graphics.PathFactory;
import graphics.StrokeEffect;
import java.util.List;

public final class IllustrationDrawLambda implements Function1 {
    public final long lineColor;
    public final long activeColor;
    public final long inactiveColor;

    public IllustrationDrawLambda(long j, long j2, long j3) {
        this.lineColor = j;
        this.activeColor = j2;
        this.inactiveColor = j3;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Scale relative to a 290-unit wide design canvas
        float scale = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 290.0f;
        float topOffset = 18.0f * scale;
        float[] fArr = {10.0f, 22.0f, 34.0f, 46.0f, 30.0f, 52.0f, 40.0f, 58.0f, 44.0f, 30.0f, 20.0f};
        int i4 = 0;
        for (int i5 = 0; i5 < 11; i5++) {
            float f3 = fArr[i5];
            // Bar i sits at x = 12 + 10i and is centered on design y 100 by starting at 100 - h/2;
            // the first bar (h 10) at scale 2 lands at x 24, y 226, width 8, height 20.
            OnboardingScreens.drawRoundedBox(drawScope, ((i4 * 10.0f) + 12.0f) * scale, ((100.0f - (f3 / 2.0f)) * scale) + topOffset, (4.0f * scale) - (0.0f * scale), f3 * scale, this.lineColor);
            i4++;
        }
        Path path = PathFactory.create();
        path.moveTo(122.0f * scale, (100.0f * scale) + topOffset);
        // The curve runs from design (122, 100) to (150, 70) and is stroked at 0.6 alpha, 2 scale
        // wide, with dashes and gaps of 3 scale each.
        path.cubicTo(134.0f * scale, (100.0f * scale) + topOffset, 138.0f * scale, (70.0f * scale) + topOffset, 150.0f * scale, topOffset + (scale * 70.0f));
        DrawScope.drawPath(drawScope, path, Color.withAlpha(0.6f, this.lineColor), 0.0f, new StrokeStyle(2.0f * scale, 0.0f, 0, 0, new StrokeEffect(new DashPathEffect(new float[]{3.0f * scale, scale * 3.0f}, 0.0f)), 14), 52);
        // Each entry: x, y, height, active flag (1 = active)
        for (List list2 : (List<List>) AppHelpers.listOf(new List[]{AppHelpers.listOf(new Float[]{Float.valueOf(150.0f), Float.valueOf(72.0f), Float.valueOf(30.0f), Float.valueOf(1.0f)}), AppHelpers.listOf(new Float[]{Float.valueOf(166.0f), Float.valueOf(60.0f), Float.valueOf(40.0f), Float.valueOf(1.0f)}), AppHelpers.listOf(new Float[]{Float.valueOf(182.0f), Float.valueOf(78.0f), Float.valueOf(26.0f), Float.valueOf(0.0f)}), AppHelpers.listOf(new Float[]{Float.valueOf(198.0f), Float.valueOf(50.0f), Float.valueOf(46.0f), Float.valueOf(1.0f)}), AppHelpers.listOf(new Float[]{Float.valueOf(214.0f), Float.valueOf(64.0f), Float.valueOf(34.0f), Float.valueOf(0.0f)}), AppHelpers.listOf(new Float[]{Float.valueOf(230.0f), Float.valueOf(40.0f), Float.valueOf(52.0f), Float.valueOf(1.0f)}), AppHelpers.listOf(new Float[]{Float.valueOf(246.0f), Float.valueOf(52.0f), Float.valueOf(40.0f), Float.valueOf(1.0f)}), AppHelpers.listOf(new Float[]{Float.valueOf(262.0f), Float.valueOf(34.0f), Float.valueOf(30.0f), Float.valueOf(1.0f)})})) {
            float floatValue = ((Number) list2.get(0)).floatValue();
            float floatValue2 = ((Number) list2.get(1)).floatValue();
            float floatValue3 = ((Number) list2.get(2)).floatValue();
            // Only a flag of exactly 1.0 picks activeColor; any other value, including 0.0, gives
            // inactiveColor.
            long j = ((Number) list2.get(3)).floatValue() == 1.0f ? this.activeColor : this.inactiveColor;
            // The line runs through the middle of the 10-wide box and reaches 10 units past each
            // end; entry (150, 72, 30) gives x 155 from y 62 to 112 before scaling.
            float lineX = (floatValue + 5.0f) * scale;
            // Offsets are packed as (x bits << 32) | y bits
            DrawScope.drawLine(drawScope, j, (Float.floatToRawIntBits(((floatValue2 - 10.0f) * scale) + topOffset) & 4294967295L) | (((long) Float.floatToRawIntBits(lineX)) << 32), (((long) Float.floatToRawIntBits(lineX)) << 32) | (Float.floatToRawIntBits(((floatValue2 + floatValue3 + 10.0f) * scale) + topOffset) & 4294967295L), scale * 1.5f, 0, null, 496);
            OnboardingScreens.drawRoundedBox(drawScope, scale * floatValue, (scale * floatValue2) + topOffset, (10.0f * scale) - (0.0f * scale), floatValue3 * scale, j);
        }
        return Unit.INSTANCE;
    }
}
