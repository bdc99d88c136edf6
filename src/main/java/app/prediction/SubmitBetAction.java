/*
 * Places a bet from the chosen direction and a fixed amount, then resets the inputs.
 */
package app.prediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import z0.v0_2;

public final class SubmitBetAction implements Function0 {
    public final v0_2 direction;
    public final Function2 onPlaceBet;
    public final double amount;
    public final v0_2 amountInput;

    public SubmitBetAction(v0_2 mutableState, Function2 function2, double d, v0_2 mutableState2) {
        this.direction = mutableState;
        this.onPlaceBet = function2;
        this.amount = d;
        this.amountInput = mutableState2;
    }

    @Override
    public final Object invoke() {
        // A null direction means none is chosen, so nothing happens. Otherwise onPlaceBet receives
        // the direction and the amount captured at construction, not the current amountInput text.
        // Only after the callback returns are amountInput set to "" and direction to null, so a
        // throwing callback leaves both inputs unchanged.
        Boolean it = (Boolean) this.direction.getValue();
        if (it != null) {
            boolean betDirection = it.booleanValue();
            this.onPlaceBet.invoke(Boolean.valueOf(betDirection), Double.valueOf(this.amount));
            this.amountInput.setValue("");
            this.direction.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
