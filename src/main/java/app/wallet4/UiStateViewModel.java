/*
 * Holds one MutableStateFlow seeded with AgentDetailState(true, null, null, 0). state and
 * mutableState refer to that same flow, so a write through either is seen through both.
 */
package app.wallet4;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UiStateViewModel extends ViewModel {

    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public UiStateViewModel() {
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(
                new AgentDetailState(true, null, null, 0));
        this.mutableState = mutableState;
        this.state = mutableState;
    }
}
