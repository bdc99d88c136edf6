/*
 * Click action that stores text as the selected coin (variant 0) or the selected fiat (any other
 * variant) in the view model's _uiState flow, copying every other field of the current P2PUiState,
 * and then calls loadOffers.
 */
package p2p.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import core.Unit;

import functions.ClickAction;

public final class FlowUpdater implements ClickAction {
    public final int variant;
    public final P2PViewModel viewModel;
    public final String text;

    public FlowUpdater(P2PViewModel viewModel, String text, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String selected = text;
                    P2PViewModel model = viewModel;
                    MutableStateFlow state = model._uiState;
                    Object value;
                    // Retry until the updated copy is written atomically.
                    while (!state.compareAndSet(value = state.getValue(),
                            ((P2PUiState) value).copy(((P2PUiState) value).getOffers(), ((P2PUiState) value).isBuyMode, selected, ((P2PUiState) value).getSelectedFiat(), ((P2PUiState) value).isLoading(), ((P2PUiState) value).getError(), ((P2PUiState) value).getExpandedOfferId()))) {}
                    // Called only after the new selection is in the flow.
                    model.loadOffers();
                    break;
                }
            default:
                {
                    String selected = text;
                    P2PViewModel model = viewModel;
                    MutableStateFlow state = model._uiState;
                    Object value;
                    // Same loop, but text goes into the fourth copy argument (selected fiat) and
                    // the selected coin is kept.
                    while (!state.compareAndSet(value = state.getValue(),
                            ((P2PUiState) value).copy(((P2PUiState) value).getOffers(), ((P2PUiState) value).isBuyMode, ((P2PUiState) value).getSelectedCoin(), selected, ((P2PUiState) value).isLoading(), ((P2PUiState) value).getError(), ((P2PUiState) value).getExpandedOfferId()))) {}
                    model.loadOffers();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
