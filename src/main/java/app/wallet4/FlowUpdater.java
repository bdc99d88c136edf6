/*
 * Applies a user choice to the swap screen's state: one of two token slots or the entered amount,
 * picked by kind. Each branch rewrites the view model's MutableStateFlow through a compareAndSet
 * retry loop, requests a fresh quote, and finally clears the shared busy state. The two token
 * branches also refresh the balance labels before quoting.
 */
package app.wallet4;

import kk.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import wj.Unit;
import z0.MutableState;

public final class FlowUpdater implements Function1 {
    public final int kind;
    public final SwapViewModel2 viewModel;
    public final MutableState busy;

    public FlowUpdater(SwapViewModel2 viewModel, MutableState busy, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                SwapTokenView token = (SwapTokenView) p1;
                token.getClass();
                SwapViewModel2 vm = this.viewModel;
                MutableStateFlow flow = vm.getUiState();
                Object current;
                // Retries until compareAndSet succeeds, so an update made concurrently to the flow
                // is copied into the next attempt instead of being lost. Mask 2097150 is 0x1FFFFE,
                // leaving only bit 0 clear, so under the default-argument mask convention only the
                // first field takes token and every other field keeps its current value.
                do {
                    current = flow.getValue();
                } while (!flow.compareAndSet(current, SwapUiState.copy((SwapUiState) current, token, null, null, null, null, null, null, null, null, null, 0, null, 0, null, null, 0.0d, false, null, false, false, null, 2097150)));
                // The balance labels are updated before the quote is refreshed. The amount path skips
                // updateBalanceLabels.
                vm.updateBalanceLabels();
                vm.requestQuote();
                // Busy is cleared only after requestQuote returns, so anything watching it stays
                // busy through the request call.
                this.busy.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                SwapTokenView token2 = (SwapTokenView) p1;
                token2.getClass();
                SwapViewModel2 vm2 = this.viewModel;
                MutableStateFlow flow = vm2.getUiState();
                Object current;
                // Same retry loop. Mask 2097149 leaves only bit 1 clear, so only the second field
                // takes token2.
                do {
                    current = flow.getValue();
                } while (!flow.compareAndSet(current, SwapUiState.copy((SwapUiState) current, null, token2, null, null, null, null, null, null, null, null, 0, null, 0, null, null, 0.0d, false, null, false, false, null, 2097149)));
                vm2.updateBalanceLabels();
                vm2.requestQuote();
                this.busy.setValue(Boolean.FALSE);
                break;
            }
            default: {
                double doubleValue = ((Number) p1).doubleValue();
                SwapViewModel2 vm3 = this.viewModel;
                MutableStateFlow flow = vm3.getUiState();
                Object current;
                // Mask 2064383 leaves only bit 15 clear, so only the 16th field changes, taking
                // the entered amount, and both token slots keep their values.
                do {
                    current = flow.getValue();
                } while (!flow.compareAndSet(current, SwapUiState.copy((SwapUiState) current, null, null, null, null, null, null, null, null, null, null, 0, null, 0, null, null, doubleValue, false, null, false, false, null, 2064383)));
                vm3.requestQuote();
                this.busy.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
