package app.grid;

import kotlinx.coroutines.flow.MutableStateFlow;

import wj.z_2;

/**
 * Click handler that rewrites meeting.uiState. All kinds pass the same copy arguments except the
 * fifth: kinds 0 and 1 pass true, while 2 and above pass false.
 */
public final class StateUpdateLambda implements kk.a_2 {
    public final GridViewModel meeting;
    public final int kind;

    public StateUpdateLambda(GridViewModel grid, int kind) {
        this.kind = kind;
        this.meeting = grid;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MutableStateFlow<GridUiState> flow = meeting.uiState;
                // Compare-and-set loop. If another writer replaced the value between getValue and
                // compareAndSet, it retries on the newer state so that writer's fields are not
                // lost.
                while (true) {
                    GridUiState cur = flow.getValue();
                    if (flow.compareAndSet(cur, GridUiState.copy(cur, null, null, null, false, true, null, 111))) {
                        return z_2.a;
                    }
                }
            case 1:
                MutableStateFlow<GridUiState> flow2 = meeting.uiState;
                while (true) {
                    GridUiState cur = flow2.getValue();
                    if (flow2.compareAndSet(cur, GridUiState.copy(cur, null, null, null, false, true, null, 111))) {
                        return z_2.a;
                    }
                }
            case 2:
                MutableStateFlow<GridUiState> flow3 = meeting.uiState;
                while (true) {
                    GridUiState cur = flow3.getValue();
                    // Same update as kind 0 but with the fifth argument false.
                    if (flow3.compareAndSet(cur, GridUiState.copy(cur, null, null, null, false, false, null, 111))) {
                        return z_2.a;
                    }
                }
            default:
                MutableStateFlow<GridUiState> flow4 = meeting.uiState;
                while (true) {
                    GridUiState cur = flow4.getValue();
                    if (flow4.compareAndSet(cur, GridUiState.copy(cur, null, null, null, false, false, null, 111))) {
                        return z_2.a;
                    }
                }
        }
    }
}
