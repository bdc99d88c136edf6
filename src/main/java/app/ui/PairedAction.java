/*
 * Composable callback carrying a tag, an enabled flag, a click callback and a change handler, with
 * the constructor used picking the mode. Mode 0 renders GuaranteedTransferScreen.Content and any
 * other mode ChatComponents.BottomSheetPanel. Both receive the same four values, each in its own
 * argument order.
 */
package app.ui;

import functions.ClickAction;
import functions.Function1;
import functions.Function2;
import lang.Unit;
import composer.Composer;
import composer.ComposerUpdater;
import app.wallet4.ChatComponents;

public final class PairedAction implements Function2 {
    public final int mode;
    public final ClickAction callback;
    public final boolean enabled;
    public final Function1 onChange;
    public final String tag;

    public PairedAction(String tag, boolean enabled, ClickAction callback, Function1 onChange, int unused) {
        this.mode = 0;
        this.tag = tag;
        this.enabled = enabled;
        this.callback = callback;
        this.onChange = onChange;
    }

    /**
     * Sets mode 1, which routes to the bottom-sheet panel, where enabled is passed last.
     */
    public PairedAction(ClickAction callback, Function1 onChange, boolean enabled, String tag, int unused) {
        this.mode = 1;
        this.callback = callback;
        this.onChange = onChange;
        this.enabled = enabled;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                GuaranteedTransferScreen.Content(this.tag, this.enabled, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function1) this.onChange);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ChatComponents.BottomSheetPanel(this.tag, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function1) this.onChange, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
