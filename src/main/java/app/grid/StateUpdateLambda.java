/*
 * Changes one field of a GridViewModel's GridUiState with a lock-free read, copy and
 * compare-and-set loop.
 */
package app.grid;

import kotlinx.coroutines.flow.MutableStateFlow;

import wj.z_2;

/**
 * Click handler that rewrites the grid view model's state (its _state flow). Every kind keeps the
 * other fields and sets showCreate: kinds 0 and 1 to true, 2 and above to false.
 */
public final class StateUpdateLambda implements kk.a_2 {
    public final GridViewModel meeting;
    /**
     * Kind is not checked; 0 and 1 behave alike, while 2 and every other value, negatives
     * included, take the false paths.
     */
    public final int kind;

    public StateUpdateLambda(GridViewModel grid, int kind) {
        this.kind = kind;
        this.meeting = grid;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MutableStateFlow<GridUiState> flow = meeting.get_state();
                // Retries until compareAndSet wins: if another writer changes the flow between
                // getValue and compareAndSet, the update is recomputed from the newer value
                // instead of overwriting it. For example, if isLoading flips to true meanwhile,
                // the first attempt fails and the second copies isLoading true along with
                // showCreate true.
                while (true) {
                    GridUiState cur = flow.getValue();
                    // copy takes every field positionally, so the fifth argument is the only one
                    // that changes; the order of arguments here must follow GridUiState's field
                    // order.
                    if (flow.compareAndSet(cur, cur.copy(cur.getStrategies(), cur.getTradingPairs(), cur.getSmartMode(), cur.isLoading(), true, cur.getError(), cur.getSuccessMsg()))) {
                        return z_2.a;
                    }
                }
            case 1:
                MutableStateFlow<GridUiState> flow2 = meeting.get_state();
                while (true) {
                    GridUiState cur = flow2.getValue();
                    if (flow2.compareAndSet(cur, cur.copy(cur.getStrategies(), cur.getTradingPairs(), cur.getSmartMode(), cur.isLoading(), true, cur.getError(), cur.getSuccessMsg()))) {
                        return z_2.a;
                    }
                }
            case 2:
                MutableStateFlow<GridUiState> flow3 = meeting.get_state();
                while (true) {
                    GridUiState cur = flow3.getValue();
                    // Same update as kind 0 but with showCreate false.
                    if (flow3.compareAndSet(cur, cur.copy(cur.getStrategies(), cur.getTradingPairs(), cur.getSmartMode(), cur.isLoading(), false, cur.getError(), cur.getSuccessMsg()))) {
                        return z_2.a;
                    }
                }
            default:
                MutableStateFlow<GridUiState> flow4 = meeting.get_state();
                while (true) {
                    GridUiState cur = flow4.getValue();
                    if (flow4.compareAndSet(cur, cur.copy(cur.getStrategies(), cur.getTradingPairs(), cur.getSmartMode(), cur.isLoading(), false, cur.getError(), cur.getSuccessMsg()))) {
                        return z_2.a;
                    }
                }
        }
    }
}
