package app.quant;

import common.Unit;
import functions.ClickAction;
import functions.Function1;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerUpdater;

/**
 * Both $r8$classId branches render BotList with the same state, callback and click action.
 */
public final class StepInvoker implements Function2 {
    public final int $r8$classId;
    public final QuantUiState state;
    public final Function1 callback;
    public final ClickAction clickAction;

    /**
     * The fourth int argument is not stored.
     */
    public StepInvoker(QuantUiState quantUiState, Function1 function1, ClickAction clickAction, int i, int i2) {
        this.$r8$classId = i2;
        this.state = quantUiState;
        this.callback = function1;
        this.clickAction = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored.
        int iT = ComposerUpdater.updateChangedFlags(1);
        switch (this.$r8$classId) {
            case 0:
                QuantComposables.BotList(this.state, this.callback, this.clickAction, composer, iT);
                break;
            default:
                QuantComposables.BotList(this.state, this.callback, this.clickAction, composer, iT);
                break;
        }
        return Unit.INSTANCE;
    }
}
