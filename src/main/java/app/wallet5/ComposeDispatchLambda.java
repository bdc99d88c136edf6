/*
 * Two-argument composable callback that, when run, calls AccountScreens.SubScreen for mode 0 or
 * AccountScreens.SubPage for any other mode. It passes the captured action and view model to
 * either one.
 */
package app.wallet5;

import kk.Function0;
import kk.Function2;

import wj.Unit;

import z0.Composer;

/**
 * Restartable lambda that re-invokes one of two account screens, chosen by {@code mode}.
 */
public final class ComposeDispatchLambda implements Function2 {
    public final AccountViewModel2 style;
    public final Function0 onAction;
    public final int mode;

    /**
     * The third argument is not stored, and only mode decides which screen is called.
     */
    public ComposeDispatchLambda(Function0 onAction, AccountViewModel2 style, int ignored, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.style = style;
    }

    @Override
    public final Object invoke(Object object, Object n) {
        final int currentMode = this.mode;
        Composer composer = (Composer)object;
        ((Number)n).intValue();
        switch (currentMode) {
            default: {
                final int value$iv = z0.b_2.updateChangedFlags(1);
                // Every mode other than 0, such as 1 or 7, lands here and calls SubPage.
                AccountScreens.SubPage((kotlin.jvm.functions.Function0) onAction, style);
                return Unit.INSTANCE;
            }
            case 0: {
                final int value$iv = z0.b_2.updateChangedFlags(1);
                // Mode 0 calls SubScreen with the same action and view model as the other branch.
                AccountScreens.SubScreen((kotlin.jvm.functions.Function0) onAction, style);
                return Unit.INSTANCE;
            }
        }
    }
}
