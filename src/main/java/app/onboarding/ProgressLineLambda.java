/*
 * Draw callback that paints a dashed ring in a fixed color at an offset given in dp.
 */
package app.onboarding;

import core.Unit;
import drawing.DrawScope;
import functions.Function1;

public final class ProgressLineLambda implements Function1 {
    public final float offsetDp;
    public final long lineColor;

    public ProgressLineLambda(float f, long j) {
        this.offsetDp = f;
        this.lineColor = j;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // offsetDp is converted to pixels with the scope's density on every draw; the 1.0f is
        // passed as given.
        OnboardingScreens.drawDashedRing(drawScope, drawScope.toPx(this.offsetDp), 1.0f, this.lineColor);
        return Unit.INSTANCE;
    }
}
