package app.onboarding;

import core.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerUpdater;

/**
 * Restart lambda that draws the page indicator again with the captured label, icon and flags.
 */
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
        // The captured flags get bit 0 set and are normalised, the same way as the other restart
        // lambdas.
        OnboardingScreens.drawPageIndicator(this.labelRes, this.iconRes, composer, ComposerUpdater.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

}
