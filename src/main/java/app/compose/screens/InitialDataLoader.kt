/*
 * Runs one loading task per instance, chosen by its integer type. Types 0 to 3 collect a store
 * flow into the view model's state through a StateUpdateCollector whose branch equals the type,
 * type 4 runs the startup sequence, and 5 or any other value loads account health. Every task
 * reads through the view model's api and writes mutableState by copy. A collecting task returns
 * only when its flow completes.
 */
package app.compose.screens

import com.probe.phone.R
import kotlinx.coroutines.flow.update

/** What an [InitialDataLoader] starts. */
const val INITIAL_LOAD_TYPE_ORDER_BOOK = 0
const val INITIAL_LOAD_TYPE_TICKER = 1
const val INITIAL_LOAD_TYPE_TICKERS = 2
const val INITIAL_LOAD_TYPE_KLINE = 3
const val INITIAL_LOAD_TYPE_SYMBOLS = 4
const val INITIAL_LOAD_TYPE_USER_DATA = 5 // account health

class InitialDataLoader(
    private val viewModel: FuturesViewModel,
    private val type: Int
) {
    suspend fun run() = when (type) {
        INITIAL_LOAD_TYPE_ORDER_BOOK -> collectOrderBook()
        INITIAL_LOAD_TYPE_TICKER -> collectTicker()
        INITIAL_LOAD_TYPE_TICKERS -> collectTickers()
        INITIAL_LOAD_TYPE_KLINE -> collectKlines()
        INITIAL_LOAD_TYPE_SYMBOLS -> initialize()
        else -> loadAccountHealth()
    }

    suspend fun collectOrderBook() {
        // The branch passed here must match the flow's element type, since StateUpdateCollector
        // casts every value to the type its branch expects.
        viewModel.api.store.orderBookFlow.collect(StateUpdateCollector(viewModel, 0))
    }

    suspend fun collectTicker() {
        viewModel.api.store.tickerFlow.collect(StateUpdateCollector(viewModel, 1))
    }

    suspend fun collectTickers() {
        viewModel.api.store.tickersFlow.collect(StateUpdateCollector(viewModel, 2))
    }

    suspend fun collectKlines() {
        viewModel.api.store.klinesFlow.collect(StateUpdateCollector(viewModel, 3))
    }

    suspend fun initialize() {
        val api = viewModel.api
        val context = viewModel.context
        val state = viewModel.mutableState

        // Any earlier error is cleared as loading starts, so a retry shows no stale message.
        state.update { s -> s.copy(isLoading = true, error = null) }

        val wallet = api.refreshAuth()
        // When refreshAuth reports false, loading ends with the auth error and symbols are never
        // fetched.
        if (!wallet) {
            state.update { s ->
                s.copy(
                    isLoading = false,
                    error = context.getString(R.string.biz_err_auth_failed_create_wallet)
                )
            }
            return
        }

        api.fetchFuturesSymbols().also { result ->
            result.onSuccess { symbols ->
                if (symbols.isNotEmpty()) {
                    // Prefer the exact pair, then any pair with the same base, then the first one
                    val default = symbols.find { it.symbol == "GMYD/SCNH" }
                        ?: symbols.find { it.symbol.startsWith("GMYD", ignoreCase = true) }
                        ?: symbols.firstOrNull()
                    // Example: for BTC/USDT and gmyd/usdt there is no exact match, so the
                    // case-blind prefix check picks gmyd/usdt. default cannot be null on a
                    // non-empty list, so switchSymbol always runs, and isLoading clears only after
                    // it returns.
                    state.update { it.copy(symbols = symbols, selectedSymbol = default) }
                    default?.let { viewModel.switchSymbol(it) }
                    state.update { it.copy(isLoading = false) }
                } else {
                    state.update {
                        it.copy(
                            isLoading = false,
                            error = context.getString(R.string.biz_no_futures_pairs)
                        )
                    }
                }
            }.onFailure { e ->
                state.update {
                    // An exception without a message is formatted into the load-failed text with
                    // an empty string.
                    it.copy(
                        isLoading = false,
                        error = context.getString(R.string.biz_err_load_failed, e.message ?: "")
                    )
                }
            }
        }
    }

    suspend fun loadAccountHealth() {
        // A failed call leaves state unchanged, so accountHealth keeps its last value.
        viewModel.api.runWithCoroutine().onSuccess { health ->
            viewModel.mutableState.update { it.copy(accountHealth = health) }
        }
    }
}
