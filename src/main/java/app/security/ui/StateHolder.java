/*
 * Holds a Boolean flow that starts at false, with a read-only view over the same flow and the
 * wall-clock time of creation.
 */
package app.security.ui;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    public final MutableStateFlow<Boolean> flow;
    public final StateFlow<Boolean> state;
    /**
     * Epoch milliseconds taken at construction.
     */
    public volatile long lastUpdated;

    public StateHolder() {
        MutableStateFlow<Boolean> value = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.flow = value;
        this.state = FlowKt.asStateFlow(value);
        this.lastUpdated = System.currentTimeMillis();
    }
}
