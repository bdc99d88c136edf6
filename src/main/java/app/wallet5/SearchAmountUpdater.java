/*
 * One-argument callback that edits the MutableStateFlow of FiatTransferUiState held by a
 * FiatTransferViewModel. Kind 0 reduces the typed text to digits and dots and stores it as the
 * amount. Other kinds look up the first fiat asset matching the text and store the text as the
 * selected coin, along with that asset's coin id and available balance, then call clearError. Both
 * write through a read, copy and compareAndSet loop.
 */
package app.wallet5;

import java.util.Iterator;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.callavia.phoneos.exchange.model.UserAsset;

public final class SearchAmountUpdater implements kk.l_2 {
    public final int kind;
    public final FiatTransferViewModel viewModel;

    public SearchAmountUpdater(FiatTransferViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String searchText = (String) obj;
                // getClass() rejects a null argument with NullPointerException.
                searchText.getClass();
                MutableStateFlow stateFlow = this.viewModel.mutableState;
                Object current;
                FiatTransferUiState uiState;
                StringBuilder digits;
                // compareAndSet succeeds only if the flow still holds the object read at the top;
                // otherwise the loop rereads and rebuilds, so a concurrent change to another field
                // is kept. Filtering runs inside the loop, e.g. "1,2a3.5" becomes "123.5". Extra
                // dots stay, so "1.2.3" is stored as is.
                do {
                    current = stateFlow.getValue();
                    uiState = (FiatTransferUiState) current;
                    // keep only digits and decimal points
                    digits = new StringBuilder();
                    int length = searchText.length();
                    for (int i = 0; i < length; i++) {
                        char ch = searchText.charAt(i);
                        // Character.isDigit also accepts digits from non-Latin scripts, so those
                        // are kept too.
                        if (Character.isDigit(ch) || ch == '.') {
                            digits.append(ch);
                        }
                    }
                } while (!stateFlow.compareAndSet(current, uiState.copy(uiState.getSelectedCoin(), uiState.getCoinId(), digits.toString(), uiState.getTransType(), uiState.getAvailableBalance(), uiState.getFiatAssets(), uiState.isSubmitting(), uiState.getShowCoinSheet(), uiState.getSuccess(), uiState.getError())));
                return wj.z_2.a;
            }
            default: {
                String searchText = (String) obj;
                searchText.getClass();
                FiatTransferViewModel viewModel = this.viewModel;
                MutableStateFlow stateFlow = viewModel.mutableState;
                // Searches one snapshot of the fiat assets taken before the update loop, so
                // retries do not repeat the search.
                Iterator iterator = ((Iterable) ((FiatTransferUiState) stateFlow.getValue()).getFiatAssets()).iterator();
                Object found;
                // Stops at the first asset for which ym.r_2.I(coinName, searchText, true) is true.
                do {
                    if (!iterator.hasNext()) {
                        // With no match, found is null, which the loop below turns into defaults.
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ym.r_2.I(((UserAsset) found).getCoinName(), searchText, true));
                UserAsset userAsset = (UserAsset) found;
                Object current;
                FiatTransferUiState uiState;
                int coinId;
                double available;
                // Only the copy is retried; the asset found earlier is reused in every attempt.
                do {
                    current = stateFlow.getValue();
                    uiState = (FiatTransferUiState) current;
                    // Without a match, coinId becomes 0 and available becomes 0.0, while the
                    // selected coin is still set to the raw text.
                    coinId = userAsset != null ? userAsset.getCoinId() : 0;
                    available = userAsset != null ? userAsset.getAvailable() : 0.0d;
                } while (!stateFlow.compareAndSet(current, uiState.copy(searchText, coinId, uiState.getAmount(), uiState.getTransType(), available, uiState.getFiatAssets(), uiState.isSubmitting(), uiState.getShowCoinSheet(), uiState.getSuccess(), uiState.getError())));
                // Runs only after compareAndSet has succeeded.
                viewModel.clearError();
                return wj.z_2.a;
            }
        }
    }
}
