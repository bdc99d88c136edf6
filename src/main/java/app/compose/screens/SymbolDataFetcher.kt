/*
 * Loads one per-symbol part of the futures state per instance, chosen by kind, and writes the
 * result into the view model's mutableState by copy. Each loader calls one api method with the
 * symbol and, on success, updates only its own fields. Apart from the asset config, a failed call
 * leaves the state as it was. Kind 5 and any unlisted value fall through to the funding-rate load.
 */
package app.compose.screens

import kotlinx.coroutines.flow.update

/** What a [SymbolDataFetcher] loads for its symbol. */
const val SYMBOL_ASSET_CONFIG = 0
const val SYMBOL_ORDER_HISTORY = 1 // positions
const val SYMBOL_TRADE_LIST = 2 // open orders
const val SYMBOL_SYMBOL_MARKET = 3 // leverage and margin mode
const val SYMBOL_SYMBOL_ORDER_BOOK = 4 // balance
const val SYMBOL_SYMBOL_KLINE = 5 // funding rate

class SymbolDataFetcher(
    private val kind: Int,
    private val viewModel: FuturesViewModel,
    private val symbol: String?
) {
    /** Loads the part [kind] names; nothing while no symbol is selected. */
    suspend fun run() {
        if (symbol == null) return
        when (kind) {
            SYMBOL_ASSET_CONFIG -> loadAssetConfig(symbol)
            SYMBOL_ORDER_HISTORY -> loadPositions(symbol)
            SYMBOL_TRADE_LIST -> loadOpenOrders(symbol)
            SYMBOL_SYMBOL_MARKET -> loadUserConfig(symbol)
            SYMBOL_SYMBOL_ORDER_BOOK -> loadBalance(symbol)
            else -> loadFundingRate(symbol)
        }
    }

    suspend fun loadAssetConfig(symbol: String) {
        // A successful asset-config fetch stores no result and instead triggers reloadMarketData
        // with null. A failure writes the exception message into error.
        viewModel.api.fetchAssetConfig(symbol).also { result ->
            if (result.isSuccess) viewModel.reloadMarketData(null)
        }.onFailure { e ->
            viewModel.mutableState.update { s -> s.copy(error = e.message) }
        }
    }

    suspend fun loadPositions(symbol: String) {
        viewModel.api.fetchDetail(symbol).onSuccess { positions ->
            viewModel.mutableState.update { it.copy(positions = positions) }
        }
    }

    suspend fun loadOpenOrders(symbol: String) {
        viewModel.api.loadSetting(symbol).onSuccess { orders ->
            viewModel.mutableState.update { it.copy(openOrders = orders) }
        }
    }

    suspend fun loadUserConfig(symbol: String) {
        viewModel.api.fetchHistory(symbol).onSuccess { config ->
            viewModel.mutableState.update {
                // Leverage and margin mode are set in the same update as userConfig, so observers
                // see all three change together.
                it.copy(userConfig = config, leverage = config.leverage, marginMode = config.marginMode)
            }
        }
    }

    suspend fun loadBalance(symbol: String) {
        viewModel.api.fetchAccountDetail(symbol).onSuccess { balance ->
            viewModel.mutableState.update { it.copy(balance = balance) }
        }
    }

    suspend fun loadFundingRate(symbol: String) {
        viewModel.api.fetchAccountStatus(symbol).onSuccess { funding ->
            viewModel.mutableState.update { it.copy(fundingRate = funding) }
        }
    }
}
