/*
 * Click handler for a product: it selects the product on the view model, then atomically replaces
 * uiState with a copy built by withDialogOpen. Index 0 passes true; any other index passes false.
 */
package app.earn;

import core.Unit;

import functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.callavia.phoneos.exchange.model.EarnProduct;

public final class EarnProductAction implements Function0 {
    public final int switchIndex;
    public final EarnViewModel viewModel;
    public final EarnProduct product;

    public EarnProductAction(EarnViewModel earnViewModel, EarnProduct earnProduct, int i) {
        this.switchIndex = i;
        this.viewModel = earnViewModel;
        this.product = earnProduct;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                EarnProduct earnProduct = this.product;
                EarnViewModel earnViewModel = this.viewModel;
                // Selection runs first, and the dialog flag is written afterwards.
                earnViewModel.selectProduct(earnProduct);
                MutableStateFlow stateFlow = earnViewModel.uiState;
                // compareAndSet retries until no concurrent update slipped in between read and
                // write. All other fields are copied from the current value.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, ((EarnUiState) value).withDialogOpen(true))) {
                        return Unit.INSTANCE;
                    }
                }
            // This runs the same steps as index 0 but with withDialogOpen(false).
            default:
                EarnProduct earnProduct2 = this.product;
                EarnViewModel earnViewModel2 = this.viewModel;
                earnViewModel2.selectProduct(earnProduct2);
                MutableStateFlow stateFlow2 = earnViewModel2.uiState;
                while (true) {
                    Object value2 = stateFlow2.getValue();
                    // Same retry as above. Only which flag is raised differs.
                    if (stateFlow2.compareAndSet(value2, ((EarnUiState) value2).withDialogOpen(false))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
