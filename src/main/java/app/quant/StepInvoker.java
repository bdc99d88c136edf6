/*
 * Two-argument callback holding a QuantUiState, a callback and a click action, and passing all
 * three to QuantComposables.MyBotsTab when invoked before returning Unit.
 */
package app.quant;

import common.Unit;
import functions.ClickAction;
import functions.Function1;
import functions.Function2;

public final class StepInvoker implements Function2 {
    public final int $r8$classId;
    public final QuantUiState state;
    public final Function1 callback;
    public final ClickAction clickAction;

    /**
     * The fourth int is not stored; the fifth becomes $r8$classId, which does not change the call
     * made.
     */
    public StepInvoker(QuantUiState quantUiState, Function1 function1, ClickAction clickAction, int i, int i2) {
        this.$r8$classId = i2;
        this.state = quantUiState;
        this.callback = function1;
        this.clickAction = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both invoke arguments are ignored. The bot list is QuantComposables.MyBotsTab (the same state,
        // open-detail callback and back action), called in its declared form.
        switch (this.$r8$classId) {
            case 0:
                // The casts throw ClassCastException unless the stored callback and action also
                // implement the Kotlin Function1 and Function0 interfaces.
                QuantComposables.MyBotsTab(this.state, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function0) this.clickAction);
                break;
            default:
                QuantComposables.MyBotsTab(this.state, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function0) this.clickAction);
                break;
        }
        return Unit.INSTANCE;
    }
}
