/*
 * A Function2 that, when invoked, calls BindWalletScreensKt.SendCodeButton with the four values
 * captured at construction.
 */
package app.wallet.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SendCodeContent implements Function2 {
    public final int step;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onSendClick;
    public SendCodeContent(int step, boolean enabled, boolean loading, Function0 onSendClick, int changed) {
        this.step = step;
        this.enabled = enabled;
        this.loading = loading;
        this.onSendClick = onSendClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z0.n_2 composer = (z0.n_2)composerArg;
        int changed = z0.b_2.t(1);
        // Only the stored step, enabled, loading and onSendClick are passed on; the fields are
        // final, so a different button needs a new instance.
        BindWalletScreensKt.SendCodeButton(this.step, this.enabled, this.loading, this.onSendClick);
        return Unit.INSTANCE;
    }
}
