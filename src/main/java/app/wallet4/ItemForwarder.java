/*
 * Composable callback that holds a full snapshot of swap form inputs: texts, token, submit and
 * change callbacks, the enabled flag, six long amounts and a deadline. On each invocation it
 * passes them to ChatComponents.SwapForm.
 */
package app.wallet4;

import kk.ClickAction;
import kk.Function1;
import kk.Function2;
import wj.Unit;
import z0.Composer;
import z0.ComposerUpdater;

public final class ItemForwarder implements Function2 {
    public final String title;
    public final SwapTokenView token;
    public final String subtitle;
    public final String placeholder;
    public final String amountText;
    public final String helperText;
    public final ClickAction onSubmit;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final long amountWei;
    public final long balanceWei;
    public final long feeWei;
    public final long gasWei;
    public final long minReceived;
    public final long priceImpact;
    public final long deadline;
    public final int changed;
    public final int flags;

    /**
     * Parameter order matches SwapForm's argument order from title through deadline. A new input
     * therefore has to go in the same position in the constructor, the field list and the call.
     */
    public ItemForwarder(String title, SwapTokenView token, String subtitle, String placeholder, String amountText, String helperText, ClickAction onSubmit, Function1 onValueChange, boolean enabled, long amountWei, long balanceWei, long feeWei, long gasWei, long minReceived, long priceImpact, long deadline, int changed, int flags) {
        this.title = title;
        this.token = token;
        this.subtitle = subtitle;
        this.placeholder = placeholder;
        this.amountText = amountText;
        this.helperText = helperText;
        this.onSubmit = onSubmit;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.amountWei = amountWei;
        this.balanceWei = balanceWei;
        this.feeWei = feeWei;
        this.gasWei = gasWei;
        this.minReceived = minReceived;
        this.priceImpact = priceImpact;
        this.deadline = deadline;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The row is drawn entirely from the captured final fields, so changed inputs need a new
        // instance. A p1 that is not a Composer, or a p2 that is not a Number, throws
        // ClassCastException.
        ChatComponents.SwapForm(this.title, this.token, this.subtitle, this.placeholder, this.amountText, this.helperText, this.onSubmit, this.onValueChange, this.enabled, this.amountWei, this.balanceWei, this.feeWei, this.gasWei, this.minReceived, this.priceImpact, this.deadline);
        return Unit.INSTANCE;
    }
}
