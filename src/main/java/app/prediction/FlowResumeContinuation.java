/*
 * Carries the suspended state of BettingViewModel.loadPositions between resumptions. invokeSuspend
 * stores the incoming result, marks the label and calls loadPositions again with this object. The
 * remaining public fields are there for loadPositions to read and write; outer is the only one set
 * here.
 */
package app.prediction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BettingViewModel outer;
    public int phase;
    public WorldCupUiState candidate;
    public BettingViewModel owner;
    public Object state;
    public MutableStateFlow stateFlow;

    public FlowResumeContinuation(BettingViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return BettingViewModel.loadPositions(this.outer, this);
    }
}
