/*
 * Acts on a FuturesViewModel when invoked. Variant 0 calls resetState, and the other variants set
 * one of the two dialog flags in the view model's FuturesUiState. Each of those reads the current
 * state and builds a copy through withDialogs, replacing one flag and carrying the other over. It
 * then retries compareAndSet until no other writer changed the state in between, so concurrent
 * updates to other fields are kept.
 */
package app.compose.screens;

public final class StateResetAction implements kk.a_2 {
    public final int variant;
    public final FuturesViewModel owner;

    public StateResetAction(FuturesViewModel futuresViewModel, int variant) {
        this.variant = variant;
        this.owner = futuresViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 calls resetState without touching mutableState.
                this.owner.resetState();
                return wj.z_2.a;
            case 1:
                // If another update lands between getValue and compareAndSet, the swap fails and
                // the copy is rebuilt from the newer state. The loop exits only after a successful
                // swap.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.owner.mutableState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // The cast assumes the flow only ever holds FuturesUiState values.
                    FuturesUiState futuresUiState = (FuturesUiState) value;
                    // Only the 19th field (showLeverageModal) changes, to false.
                    if (mutableStateFlow.compareAndSet(value, withDialogs(futuresUiState, false, futuresUiState.getShowPairSelector()))) {
                        return wj.z_2.a;
                    }
                }
            case 2:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.owner.mutableState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    FuturesUiState futuresUiState2 = (FuturesUiState) value2;
                    // Only the last field (showPairSelector) changes, to false.
                    if (mutableStateFlow2.compareAndSet(value2, withDialogs(futuresUiState2, futuresUiState2.getShowLeverageModal(), false))) {
                        return wj.z_2.a;
                    }
                }
            case 3:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = this.owner.mutableState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    FuturesUiState futuresUiState3 = (FuturesUiState) value3;
                    // As variant 2, but sets the last flag to true.
                    if (mutableStateFlow3.compareAndSet(value3, withDialogs(futuresUiState3, futuresUiState3.getShowLeverageModal(), true))) {
                        return wj.z_2.a;
                    }
                }
            // Any variant other than 0 to 3 reaches this branch.
            default:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = this.owner.mutableState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    FuturesUiState futuresUiState4 = (FuturesUiState) value4;
                    // As variant 1, but sets the 19th flag to true.
                    if (mutableStateFlow4.compareAndSet(value4, withDialogs(futuresUiState4, true, futuresUiState4.getShowPairSelector()))) {
                        return wj.z_2.a;
                    }
                }
        }
    }

    /** The state's copy with its two dialog flags set (FuturesUiState.copy in its declared form). */
    private static FuturesUiState withDialogs(FuturesUiState s, boolean showLeverageModal, boolean showPairSelector) {
        // The twenty arguments follow copy's declared parameter order. Many neighbouring fields
        // share a type, so a misplaced getter still compiles but moves a value into another field.
        return s.copy(s.getSymbols(), s.getSelectedSymbol(), s.getOrderBook(), s.getTicker(), s.getKlines(), s.getPositions(), s.getOpenOrders(), s.getBalance(), s.getUserConfig(), s.getFundingRate(), s.getAccountHealth(),
                s.getLeverage(), s.getMarginMode(), s.isLong(), s.isLoading(), s.getOrderLoading(), s.getError(), s.getSuccessMessage(), showLeverageModal, showPairSelector);
    }
}
