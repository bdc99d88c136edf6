/*
 * Holds two click actions and, when invoked as a composable callback, passes both to one of two
 * panels. Mode 0 draws PaymentScreenKt.GasSponsorPanel; any other mode draws
 * TaskPanelScreen.TaskPanel.
 */
package app.ui;

import functions.ClickAction;
import functions.Function2;
import lang.Unit;
import composer.Composer;
import composer.ComposerUpdater;

public final class DualActionLambda implements Function2 {
    public final ClickAction onClaim;
    public final int mode;
    public final ClickAction target;

    public DualActionLambda(ClickAction onClaim, ClickAction target, int unused, int mode) {
        this.mode = mode;
        this.onClaim = onClaim;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (mode) {
            case 0:
                PaymentScreenKt.GasSponsorPanel((kotlin.jvm.functions.Function0) this.onClaim, (kotlin.jvm.functions.Function0) this.target);
                break;
            default:
                TaskPanelScreen.TaskPanel((kotlin.jvm.functions.Function0) this.onClaim, (kotlin.jvm.functions.Function0) this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
