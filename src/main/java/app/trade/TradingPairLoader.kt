/*
 * Runs one trading-screen job on behalf of a view model, picked by kind. The jobs are a
 * five-second refresh loop for the selected symbol, collectors that copy store flows into the
 * shared state, and the initial load. That load sets the login fields, then chooses the trading
 * pairs and selects the first. The repository, state and context are read through the view model
 * on each access.
 */
package app.trade

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import announcement.FieldComparator
import announcement.SortComparator
import com.probe.phone.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TradingPairLoader(private val viewModel: TradingViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {

        /** The view model launches each job by its kind, in the order they stand here. */
        override suspend fun invoke(scope: CoroutineScope) = when (kind) {
            0 -> refreshSelectedSymbol()
            1 -> collectOrderBook()
            2 -> collectTicker()
            3 -> collectTrades()
            4 -> collectKlines()
            5 -> collectOrders()
            else -> loadTradingPairs()
        }

        private val repository get() = viewModel.repository

        private val state get() = viewModel.state

        private val context get() = viewModel.context

        suspend fun refreshSelectedSymbol()
        {
            // Never returns on its own; it runs until its coroutine is cancelled, since delay is a
            // cancellation point.
            while (true)
                {
                    delay(5000L)
                    state.value.selectedSymbol?.let {
                        // Each refresh runs as a separate coroutine in viewModelScope, so a slow
                        // refresh does not delay the next five-second tick.
                        viewModel.viewModelScope.launch {
                            viewModel.refreshSymbol(it)
                        }
                    }
                }
        }

        suspend fun collectOrderBook()
        {
            repository.store.orderBookFlow.collect(SpotTradingStateCollector(viewModel, 0))
        }

        suspend fun collectTicker()
        {
            repository.store.tickerFlow.collect(SpotTradingStateCollector(viewModel, 1))
        }

        suspend fun collectTrades()
        {
            repository.store.tradesFlow.collect(SpotTradingStateCollector(viewModel, 3))
        }

        suspend fun collectKlines()
        {
            repository.store.klinesFlow.collect(SpotTradingStateCollector(viewModel, 4))
        }

        suspend fun collectOrders()
        {
            repository.store.ordersFlow.collect {
                // Drops null entries from each emitted list before storing it as openOrders.
                state.value = state.value.copy(openOrders = it.filterNotNull())
            }
        }

        suspend fun loadTradingPairs() 
        {
            // Sets loading and clears any earlier error before the auth and rate calls.
            state.update { it.copy(isLoading = true,error = null) }
            val authOk = repository.refreshAuth()
            // The user id is read only after a successful auth refresh. A failed refresh, or an id
            // of 0 or less, leaves isLoggedIn false; for example, authOk true with id 0 gives
            // isLoggedIn false and userId 0.
            val bindingMs = if (authOk) {
                repository.session.getUserId()
            } else {
                0L
            }
            val bindingActive = authOk && bindingMs > 0L
            state.update {
                it.copy(
                    isLoggedIn = bindingActive,
                    userId = bindingMs,
                )
            }
            repository.fetchRates().fold(
                onSuccess = { allSymbols ->
                    val phoneVisibleOnes = allSymbols.any { it.phoneVisible != null }

                    // Without any phone visibility flag, fall back to the default pairs in this order.
                    val tradingSymbols = if (phoneVisibleOnes) {
                        // This branch is taken when at least one symbol has any non-null
                        // phoneVisible. Only symbols flagged true are kept, then they are sorted
                        // with the comparator.
                        allSymbols
                            .filter { it.phoneVisible == true }
                            .sortedWith(SortComparator(1, FieldComparator(9)))
                    } else {
                        // Pairs not found in the fetched list are skipped, so the result can be
                        // shorter than six or empty.
                        listOf("TCO/SHKD", "SUSD/SHKD", "SO/SHKD", "SLI/SHKD", "SFE/SHKD", "SP/SHKD").mapNotNull { pair ->
                            allSymbols.find { it.symbol == pair }
                        }
                    }

                    if (tradingSymbols.isEmpty()) {
                        // If no pair qualifies, the first fetched symbol is shown alone. Only an
                        // empty fetch ends in the no-pairs error.
                        if (allSymbols.isNotEmpty()) {
                            val first = allSymbols.first()
                            state.update {
                                it.copy(
                                    symbols       = listOf(first),
                                )
                            }
                            viewModel.switchSymbol(first)
                            state.update { it.copy(selectedSymbol = first, isLoading = false) }
                        } else {
                            state.update {
                                it.copy(
                                    isLoading    = false,
                                    error = context.getString(R.string.biz_no_trading_pairs_available),
                                )
                            }
                        }
                    } else {
                        val first = tradingSymbols.first()
                        state.update {
                            it.copy(
                                symbols        = tradingSymbols,
                            )
                        }
                        // switchSymbol runs before selectedSymbol and isLoading are set, so
                        // loading stays true until it returns.
                        viewModel.switchSymbol(first)
                        state.update { it.copy(selectedSymbol = first, isLoading = false) }
                    }
                },
                onFailure = { e ->
                    state.update {
                        it.copy(
                            isLoading = false,
                            error = context.getString(R.string.biz_err_load_failed, e.message ?: ""),
                        )
                    }
                },
            )
        }
    }
