/*
 * Wraps one of six screen composables as a two-argument callback. The `$destination` index, fixed
 * at construction, chooses the target, and the captured label and two callbacks are forwarded
 * unchanged. Each call requires a non-null Integer second argument, or it throws
 * NullPointerException before any screen is chosen.
 */
package app.ui;

import app.wallet4.ChatComponents;
import app.wallet4.WalletScreens;
import app.wallet5.DepositScreenKt;
import app.wallet.binding.BindWalletScreensKt;
import base.Unit;
import composer.Composer;
import composer.ComposerUpdater;
import functions.ClickAction;
import functions.Function1;
import functions.Function2;

/**
 * Both constructors take the same values in different orders. In both, the fourth int is not
 * stored and the fifth becomes `$destination`.
 */
public final class ActionDispatcher implements Function2 {
    public final String $label;
    public final int $destination;
    public final Function1 onAction;
    public final ClickAction onSelect;

    public ActionDispatcher(String $label, ClickAction $onSelect, Function1 function1, int i, int i2) {
        this.$destination = i2;
        this.$label = $label;
        this.onSelect = $onSelect;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$destination;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Indexes 0 to 4 each choose a named composable. 5 and any other value, negative included,
        // fall to FilteredAccountList.
        switch (i) {
            case 0:
                // Only this branch casts the callbacks to the Kotlin function types. An onSelect
                // that is not a Function0, or an onAction that is not a Function1, throws
                // ClassCastException here.
                BriefContent.INSTANCE.BriefScreen(this.$label, (kotlin.jvm.functions.Function0) this.onSelect, (kotlin.jvm.functions.Function1) this.onAction);
                return Unit.INSTANCE;
            case 1:
                ChatComponents.showTextButton(this.$label, this.onSelect, this.onAction);
                return Unit.INSTANCE;
            case 2:
                WalletScreens.topBar(this.$label, this.onSelect, this.onAction);
                return Unit.INSTANCE;
            case 3:
                ChatComponents.ProbeSettingsContent(this.$label, this.onSelect, this.onAction);
                return Unit.INSTANCE;
            case 4:
                DepositScreenKt.showDropdown(this.$label, this.onSelect, this.onAction);
                return Unit.INSTANCE;
            default:
                BindWalletScreensKt.FilteredAccountList(this.$label, this.onSelect, this.onAction);
                return Unit.INSTANCE;
        }
    }

    public ActionDispatcher(String $label, Function1 function1, ClickAction $onSelect, int i, int i2) {
        this.$destination = i2;
        this.$label = $label;
        this.onAction = function1;
        this.onSelect = $onSelect;
    }
}
