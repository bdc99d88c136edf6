/*
 * Click action that calls toggleBuyMode on the view model only when the isBuyMode flag read from
 * uiState meets the condition its variant selects, so a tap in the other mode does nothing.
 */
package p2p.ui;

import core.Unit;

import functions.ClickAction;

import runtime.MutableState;

public final class ConditionalAction implements ClickAction {
    /**
     * 0 needs isBuyMode true; any other value needs it false.
     */
    public final int variant;
    public final P2PViewModel viewModel;
    public final MutableState uiState;

    public ConditionalAction(P2PViewModel viewModel, MutableState uiState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 toggles only while in buy mode, the other variant only while not.
        switch (variant) {
            case 0:
                if (((P2PUiState) uiState.getValue()).isBuyMode) {
                    viewModel.toggleBuyMode();
                }
                return Unit.INSTANCE;
            default:
                if (!((P2PUiState) uiState.getValue()).isBuyMode) {
                    viewModel.toggleBuyMode();
                }
                return Unit.INSTANCE;
        }
    }
}
