/*
 * Composable content callback that draws a page indicator from two stored ints, labelRes and
 * iconRes, through OnboardingScreens.drawPageIndicator.
 */
package app.onboarding;

import core.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class PageDotsLambda implements Function2 {
    public final int changedFlags;
    public final int iconRes;
    public final int labelRes;

    public PageDotsLambda(int i, int i2, int i3) {
        this.labelRes = i;
        this.iconRes = i2;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The arguments must be a Composer and a Number, or the casts throw first.
        OnboardingScreens.drawPageIndicator(this.labelRes, this.iconRes);
        return Unit.INSTANCE;
    }

}
