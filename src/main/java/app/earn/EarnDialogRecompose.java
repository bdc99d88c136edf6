/*
 * Stores the five arguments of one EarnDialogContent call and repeats that call with the composer
 * it is given, ignoring the flags passed to invoke.
 */
package app.earn;

import org.callavia.phoneos.exchange.model.EarnProduct;

import functions.Function0;
import functions.Function1;
import runtime.Composer;

/**
 * The Earn dialog's restart block: reruns EarnDialogContent with the arguments it was first called with.
 */
public final class EarnDialogRecompose implements kotlin.jvm.functions.Function2 {
    public final EarnProduct product;
    public final boolean deposit;
    public final Function1 onAmount;
    public final Function0 onDismiss;
    public final int changed;

    public EarnDialogRecompose(EarnProduct product, boolean deposit, Function1 onAmount, Function0 onDismiss, int changed) {
        this.product = product;
        this.deposit = deposit;
        this.onAmount = onAmount;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer must be a Composer, or the cast throws ClassCastException; each rerun
        // passes the same product, callbacks and deposit flag, so the same dialog shows again.
        EarnComposables.EarnDialogContent(this.product, this.deposit, this.onAmount, this.onDismiss, (Composer) composer, z0.b_2.t(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
