/*
 * Holds one process-wide loading flag, false at start: code writes mutableLoading, and loading
 * gives readers a read-only StateFlow of the same value.
 */
package app.wallet.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class LoadingFlows {
    public static final MutableStateFlow mutableLoading;
    public static final StateFlow loading;

    static {
        MutableStateFlow flow;
        flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        mutableLoading = flow;
        loading = FlowKt.asStateFlow(mutableLoading);
    }
}
