package app.wallet5

import androidx.lifecycle.ViewModel
import app.exchange.ExchangeRepo
import app.auth.AuthManager
import app.auth.ExchangeApi
import kotlinx.coroutines.flow.MutableStateFlow
import wallet.C2CUiState

class AssetViewModel(
    val repository: ExchangeRepo,
    val settings: ExchangeApi,
    val session: AuthManager
) : ViewModel() {
    /**
     * Public so AssetLoadTask can write it directly; uiStateFlow is the same flow (the records
     * button sets showRecords through it, ActionInvoker 1).
     */
    val _uiState = MutableStateFlow(C2CUiState(false, "0", null, null, emptyList(), false))
    val uiStateFlow: MutableStateFlow<C2CUiState> = _uiState

    /** Reloads [coinName]'s available balance and its transfer records (after a transfer). */
    suspend fun refreshChat(coinName: String) {
        AssetLoadTask(this, coinName, 0).run()
        AssetLoadTask(this, coinName, 1).run()
    }

    /** Loads [coinName]'s withdraw records (the records button, ActionInvoker 1). */
    suspend fun loadRecords(coinName: String) = AssetLoadTask(this, coinName, 1).run()
}
