package app.wallet5

import androidx.lifecycle.ViewModel
import app.exchange.ExchangeRepo
import app.auth.AuthManager
import app.auth.ExchangeApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AssetViewModel(
    val repository: ExchangeRepo,
    val settings: ExchangeApi,
    val session: AuthManager
) : ViewModel() {
    /**
     * Public so AssetLoadTask can write it directly. Observers read the read-only uiStateFlow.
     */
    val _uiState = MutableStateFlow(C2cUiState(false, "0", null, null, emptyList(), false))
    val uiStateFlow: StateFlow<C2cUiState> = _uiState.asStateFlow()

    /** Reloads [coinName]'s available balance and its transfer records (after a transfer). */
    suspend fun refreshChat(coinName: String) {
        AssetLoadTask(this, coinName, 0).run()
        AssetLoadTask(this, coinName, 1).run()
    }
}
