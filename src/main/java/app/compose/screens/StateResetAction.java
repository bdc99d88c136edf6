package app.compose.screens;

/**
 * Variant 0 delegates to resetState. The other variants change one boolean in mutableState and
 * keep every other field.
 */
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
                this.owner.resetState();
                return wj.z_2.a;
            case 1:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.owner.mutableState;
                // compareAndSet fails if another writer replaced the state after getValue. The
                // loop then rebuilds the copy from the fresh value, so no concurrent update is
                // lost. Never build the copy outside the loop.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    FuturesUiState futuresUiState = (FuturesUiState) value;
                    // In the copy$default mask, a set bit keeps the current value. 786431 is
                    // 0xBFFFF, which clears only bit 18, so only the 19th argument (false) is
                    // applied.
                    if (mutableStateFlow.compareAndSet(value, FuturesUiState.copy$default(futuresUiState, null, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, null, null, false, false, 786431))) {
                        return wj.z_2.a;
                    }
                }
            case 2:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.owner.mutableState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    FuturesUiState futuresUiState2 = (FuturesUiState) value2;
                    // 524287 is 0x7FFFF, which clears only bit 19, so only the last argument
                    // (false) is applied.
                    if (mutableStateFlow2.compareAndSet(value2, FuturesUiState.copy$default(futuresUiState2, null, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, null, null, false, false, 524287))) {
                        return wj.z_2.a;
                    }
                }
            case 3:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = this.owner.mutableState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    FuturesUiState futuresUiState3 = (FuturesUiState) value3;
                    // Same mask as variant 2, but sets the last flag to true.
                    if (mutableStateFlow3.compareAndSet(value3, FuturesUiState.copy$default(futuresUiState3, null, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, null, null, false, true, 524287))) {
                        return wj.z_2.a;
                    }
                }
            default:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = this.owner.mutableState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    FuturesUiState futuresUiState4 = (FuturesUiState) value4;
                    // Same mask as variant 1, but sets the 19th flag to true.
                    if (mutableStateFlow4.compareAndSet(value4, FuturesUiState.copy$default(futuresUiState4, null, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, null, null, true, false, 786431))) {
                        return wj.z_2.a;
                    }
                }
        }
    }
}
