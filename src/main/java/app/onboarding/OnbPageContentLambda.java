/*
 * Composable content callback bound to one page: it draws the stored page through
 * OnboardingScreens.drawPage with its index, the page count, the last-page flag and the continue
 * action.
 */
package app.onboarding;

import core.Unit;
import functions.ClickAction;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class OnbPageContentLambda implements Function2 {
    public final int changedFlags;
    public final boolean isLast;
    public final ClickAction onContinue;
    public final OnbPage page;
    public final int pageCount;
    public final int pageIndex;

    public OnbPageContentLambda(OnbPage onbPage, int i, int i2, boolean z, ClickAction clickAction, int i3) {
        this.page = onbPage;
        this.pageIndex = i;
        this.pageCount = i2;
        this.isLast = z;
        this.onContinue = clickAction;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer and int arguments are only cast; a second argument that is not a Number
        // throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        OnboardingScreens.drawPage(this.page, this.pageIndex, this.pageCount, this.isLast, this.onContinue);
        return Unit.INSTANCE;
    }

}
