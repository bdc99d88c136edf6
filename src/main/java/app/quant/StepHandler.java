/*
 * Two-argument callback that, on invoke, renders either SummaryStats (class id 0) or
 * PositionSummary (any other id) for the QuantUiState given at construction, and returns Unit.
 */
package app.quant;

import common.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class StepHandler implements Function2 {
    public final int $r8$classId;
    public final QuantUiState state;

    /**
     * Only the last int is kept, as the branch selector; the middle int is ignored.
     */
    public StepHandler(QuantUiState quantUiState, int i, int i2) {
        this.$r8$classId = i2;
        this.state = quantUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iT = ComposerUpdater.updateChangedFlags(1);
        switch (this.$r8$classId) {
            case 0:
                QuantComposables.SummaryStats(this.state);
                break;
            default:
                QuantComposables.PositionSummary(this.state);
                break;
        }
        return Unit.INSTANCE;
    }
}
