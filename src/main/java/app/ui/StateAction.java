/*
 * Holds two MutableState cells and, when invoked, applies one of 26 updates selected by caseIndex:
 * cases 0 to 24 plus a default. Several cases set the primary cell to FALSE and the secondary to
 * TRUE. Others increment a counter, derive a value from the primary cell, clear both cells or swap
 * them. Cases that read the primary cell cast its value, so each state must hold the type its case
 * expects: a Number for 0 and 24, a FlowItem for 1, a C2CUiState for 17, an AccountUiState for 18
 * and 22, and Strings for the default.
 */
package app.ui;

import app.wallet5.AccountScreens;
import app.wallet5.AccountUiState;
import wallet.C2CUiState;
import functions.Function0;
import lang.Unit;
import runtime.MutableState;
import text.StringUtils;

public final class StateAction implements Function0 {
    public final int caseIndex;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    /**
     * The caller must pair the states with the index, because a mismatched type throws
     * ClassCastException only when the action runs.
     */
    public StateAction(MutableState primaryState, MutableState secondaryState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Increments and then raises the flag; for example, a counter of 2 becomes 3 and
                // the secondary cell becomes TRUE. A null counter throws NullPointerException.
                MutableState counter = this.primaryState;
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // The secondary cell receives the formatted value of the FlowItem held by the
                // primary cell.
                this.secondaryState.setValue(BonusUtils.format(((FlowItem) this.primaryState.getValue()).value));
                return Unit.INSTANCE;
            case 2:
                // Both cells become null, so readers of either cell must accept null.
                this.primaryState.setValue(null);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                // Acts only when the primary cell is false; when it is true nothing changes, and a
                // null value throws NullPointerException on unboxing.
                if (!((Boolean) this.primaryState.getValue()).booleanValue()) {
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 6:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.primaryState.setValue(Boolean.FALSE);
                // The secondary cell is reset to an empty string rather than to null.
                this.secondaryState.setValue("");
                return Unit.INSTANCE;
            case 10:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.primaryState.setValue(null);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                // Unlike its neighbours, this case sets both cells to FALSE.
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // The primary cell must hold a C2CUiState, or the cast throws ClassCastException.
            case 17:
                // Copies availableBalance from the C2CUiState as it is.
                this.secondaryState.setValue(((C2CUiState) this.primaryState.getValue()).getAvailableBalance());
                return Unit.INSTANCE;
            case 18:
                // While a fund-password submission is in progress, the secondary cell is left
                // unchanged.
                if (!((AccountUiState) this.primaryState.getValue()).isSubmittingFundPwd()) {
                    this.secondaryState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 19:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.primaryState.setValue(Boolean.FALSE);
                // The flag is set through AccountScreens.setBooleanValue instead of setValue
                // directly.
                AccountScreens.setBooleanValue(this.secondaryState, true);
                return Unit.INSTANCE;
            case 22:
                String address = ((AccountUiState) this.primaryState.getValue()).getWalletAddress();
                // A null or blank address leaves the secondary cell unchanged; for example, an
                // address of "  " counts as blank.
                if (address != null && !StringUtils.isBlank(address)) {
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 23:
                this.primaryState.setValue(Boolean.FALSE);
                AccountScreens.setBooleanValue(this.secondaryState, true);
                return Unit.INSTANCE;
            case 24:
                MutableState tapCounter = this.primaryState;
                // Worked example: from 6 the counter becomes 7, meets the threshold, resets and
                // raises the flag; from 3 it only becomes 4.
                tapCounter.setValue(Integer.valueOf(((Number) tapCounter.getValue()).intValue() + 1));
                // Seven taps in a row reset the counter and raise the flag
                if (((Number) tapCounter.getValue()).intValue() >= 7) {
                    // The reset stores Integer 0, so the next tap can read it as a Number again.
                    tapCounter.setValue(0);
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            // This branch handles every index outside 0..24, including negatives.
            default:
                // Swaps the two string values
                String previousValue = (String) this.primaryState.getValue();
                // The primary value is saved before it is overwritten, otherwise both cells would
                // end up holding the secondary value; both cells must hold Strings or null.
                this.primaryState.setValue((String) this.secondaryState.getValue());
                this.secondaryState.setValue(previousValue);
                return Unit.INSTANCE;
        }
    }
}
