/*
 * Fills the strategy and trading-pair lists; a failed fetch writes nothing, so the previous list
 * stays shown.
 */
package app.grid

import kotlinx.coroutines.flow.update

suspend fun GridViewModel.loadStrategies() {
    repository.fetchStatus().onSuccess { list ->
        _state.update { it.copy(strategies = list) }
    }
}

suspend fun GridViewModel.loadTradingPairs() {
    repository.fetchSummary().onSuccess { list ->
        _state.update { it.copy(tradingPairs = list) }
    }
}
