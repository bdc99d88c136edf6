package app.compose.screens

import kotlinx.coroutines.flow.update

class SymbolDataFetcher(
    private val viewModel: FuturesViewModel,
    private val symbol: String
) {
    suspend fun loadAssetConfig() {
        // On success the market data is reloaded with a null argument. On failure the exception
        // message, which may be null, becomes the error message.
        viewModel.api.fetchAssetConfig(symbol).also { result ->
            if (result.isSuccess) viewModel.reloadMarketData(null)
        }.onFailure { e ->
            viewModel.mutableState.update { s -> s.copy(errorMessage = e.message) }
        }
    }

    suspend fun loadPositions() {
        // A failed fetch is ignored, and the previous positions stay in state.
        viewModel.api.fetchDetail(symbol).onSuccess { positions ->
            viewModel.mutableState.update { it.copy(positions = positions) }
        }
    }

    suspend fun loadOpenOrders() {
        viewModel.api.loadSetting(symbol).onSuccess { orders ->
            viewModel.mutableState.update { it.copy(openOrders = orders) }
        }
    }

    suspend fun loadUserConfig() {
        viewModel.api.fetchHistory(symbol).onSuccess { config ->
            viewModel.mutableState.update {
                // Leverage and margin mode are overwritten from the fetched config, replacing
                // whatever the state held before.
                it.copy(userConfig = config, leverage = config.leverage, marginMode = config.marginMode)
            }
        }
    }

    suspend fun loadBalance() {
        viewModel.api.fetchAccountDetail(symbol).onSuccess { balance ->
            viewModel.mutableState.update { it.copy(balance = balance) }
        }
    }

    suspend fun loadFundingRate() {
        viewModel.api.fetchAccountStatus(symbol).onSuccess { funding ->
            viewModel.mutableState.update { it.copy(fundingRate = funding) }
        }
    }
}
