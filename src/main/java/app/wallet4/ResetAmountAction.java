/*
 * Resets an amount entry: invoke stores the captured amount, boxed as a Double, into amountState
 * and then clears textState to an empty string.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAmountAction implements Function0 {
    public final double amount;
    public final z0.v0_2 amountState;
    public final z0.v0_2 textState;

    public ResetAmountAction(double amount, z0.v0_2 amountState, z0.v0_2 textState) {
        this.amount = amount;
        this.amountState = amountState;
        this.textState = textState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The amount is fixed at construction, so every call restores that same value.
        Double value = Double.valueOf(this.amount);
        this.amountState.setValue(value);
        this.textState.setValue("");
        return Unit.INSTANCE;
    }
}
