/*
 * Function2 whose invoke checks that its two arguments are a z0.n_2 and an Integer, passes neither
 * on, and calls WalletScreens.WalletCard with the eight captured values in constructor order, then
 * returns Unit.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {
    public final String title;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final String subtitle;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function0 fourthAction;

    /**
     * The trailing changed argument is accepted but not stored; every other argument goes into the
     * field of the same position.
     */
    public ActionRowLambda(String title, Function0 firstAction, Function0 secondAction, Function0 thirdAction, String subtitle, boolean primaryFlag, boolean secondaryFlag, Function0 fourthAction, int changed) {
        this.title = title;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.subtitle = subtitle;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.fourthAction = fourthAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both casts throw ClassCastException on arguments of other types, before the card call is
        // reached.
        z0.n_2 composer = (z0.n_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = z0.b_2.t(1);
        // WalletCard is called in its declared form (no composer or flags).
        WalletScreens.WalletCard(this.title, this.firstAction, this.secondAction, this.thirdAction, this.subtitle, this.primaryFlag, this.secondaryFlag, this.fourthAction);
        return Unit.INSTANCE;
    }
}
