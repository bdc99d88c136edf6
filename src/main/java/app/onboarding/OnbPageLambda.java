/*
 * Pager page callback: given a page index, it looks up that page in
 * OnboardingScreens.onboardingPages and draws it, flagging whether it is the final page.
 */
package app.onboarding;

import core.Unit;
import functions.ClickAction;
import functions.ContentFunction4;
import runtime.Composer;
import ui.PagerState;

public final class OnbPageLambda implements ContentFunction4 {
    public final int pageCount;
    public final ClickAction onAction;

    public OnbPageLambda(int i, ClickAction clickAction) {
        this.pageCount = i;
        this.onAction = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object pageIndexObj, Object obj3, Object composerObj) {
        PagerState pagerState = (PagerState) obj;
        int intValue = ((Number) pageIndexObj).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) composerObj).intValue();
        // The index must lie within onboardingPages, or get throws.
        OnbPage page = (OnbPage) OnboardingScreens.onboardingPages.get(intValue);
        int size = this.pageCount;
        // With pageCount 4, only index 3 is marked last; the test uses the stored pageCount, not
        // the list size.
        OnboardingScreens.drawPage(page, intValue, size, intValue == size + (-1), this.onAction);
        return Unit.INSTANCE;
    }
}
