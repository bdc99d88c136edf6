/*
 * Adapts a click action and an enabled flag into a two-argument composable callback, and mode
 * picks what it draws. Mode 0 shows the achievement content, mode 1 the swipe-to-confirm control,
 * and any other mode a button labelled with WalletScreens.buttonLabel. The composer and
 * change-flag arguments arrive untyped and are cast on each call. Only the button branch looks at
 * the change flags.
 */
package app.ui;

import functions.ClickAction;
import functions.Function2;
import composition.ComposableLambda;
import app.wallet4.BridgeComposablesKtKt;
import app.wallet4.WalletScreens;
import buttons.ButtonComposable;
import lang.Unit;
import composer.Composer;
import composer.ComposerUpdater;

public final class ComposeLambda implements Function2 {
    public final ClickAction action;
    /**
     * Picks the branch in invoke. The two-argument constructor fixes it at 2, which falls to the
     * default button branch.
     */
    public final int mode;
    public final boolean enabled;

    public ComposeLambda(ClickAction action, boolean enabled) {
        this.mode = 2;
        this.action = action;
        this.enabled = enabled;
    }

    public ComposeLambda(boolean enabled, ClickAction action, int unused, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AchievementScreen.AchievementContent(this.enabled, (kotlin.jvm.functions.Function0) this.action);
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                BridgeComposablesKtKt.SwipeToConfirm(this.enabled, (kotlin.jvm.functions.Function0) this.action);
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // The low bits of changedArg are passed to shouldExecute. For changed = 2 the
                // arguments are 0 and false; for changed = 3 they are 1 and true. When
                // shouldExecute returns false, skipToGroupEnd runs instead of drawing the button.
                if (composer3.shouldExecute(1 & intValue2, (intValue2 & 3) != 2)) {
                    // The button gets the negation of enabled. The trailing integer constants are
                    // passed exactly as written.
                    boolean notEnabled = !this.enabled;
                    ComposableLambda buttonLabel = WalletScreens.buttonLabel;
                    ButtonComposable.Button(this.action, null, notEnabled, null, null, null, buttonLabel, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
