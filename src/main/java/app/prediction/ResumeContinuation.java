/*
 * Carries the suspended state of BettingViewModel.loadTeams: each invokeSuspend stores the result,
 * sets the label's high bit and calls loadTeams again with this object.
 */
package app.prediction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BettingViewModel owner;

    public ResumeContinuation(BettingViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return BettingViewModel.loadTeams(this.owner, this);
    }
}
