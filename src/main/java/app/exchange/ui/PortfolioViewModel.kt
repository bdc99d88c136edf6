/*
 * Holds the portfolio screen's state in one flow and starts the background loads that fill it.
 * state is public and mutable so refresh jobs can write into it, while uiState exposes the same
 * flow read-only. Jobs run in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package app.exchange.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.room.MultiTaskSuspendLambda
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.UserAsset

class PortfolioViewModel(context: Context, val repository: ExchangeRepo) : ViewModel() {

    val state = MutableStateFlow(WalletUiState())
    val uiState: StateFlow<WalletUiState> = state.asStateFlow()

    init {
        viewModelScope.launch { MultiTaskSuspendLambda(this@PortfolioViewModel, 7).run() }
    }

    fun setStatus(code: Int) {
        state.update { it.copy(statusCode = code) }
        // Only code 2 triggers loading. Open orders (job code 4) and order history (job code 5)
        // load in two separate coroutines, so either may finish first and neither waits for the
        // other.
        if (code == 2) {
            viewModelScope.launch { AssetRefreshJob(this@PortfolioViewModel, 4).run() }
            viewModelScope.launch { AssetRefreshJob(this@PortfolioViewModel, 5).run() }
        }
    }

    fun toggleLoading() {
        // This flips the flag instead of setting it, so two calls in a row restore the previous
        // value.
        state.update { it.copy(isLoading = !it.isLoading) }
    }

    /** [asset] becomes the selected one (the asset list's row tap). */
    fun selectAsset(asset: UserAsset) {
        state.update { it.copy(selectedAsset = asset) }
    }

    /** Opens [asset]'s actions (the asset list's actions button). */
    fun showAssetActions(asset: UserAsset) {
        state.update { it.copy(actionsAsset = asset) }
    }
}
