package app.prediction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * PredictionViewModel's loads, launched as coroutine bodies: kind 0 hands the prediction screen's
 * symbol to setSymbol, kind 1 loads the symbol's current round and the user's bets (setSymbol),
 * kind 2 reloads the bets after a bet is placed.
 */
class ExchangeUiState(
    private val viewModel: PredictionViewModel,
    private val symbol: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) return viewModel.setSymbol(symbol)
        val repository = viewModel.repository
        if (kind == 1) {
            viewModel._uiState.update { it.copy(isLoading = true) }
            val round = repository.getCurrentRound(symbol).getOrNull()
            viewModel._uiState.update { it.copy(currentRound = round ?: it.currentRound, isLoading = false) }
        }
        repository.getPredictionBets(symbol).onSuccess { bets ->
            viewModel._uiState.update { it.copy(userBets = bets) }
        }
    }
}
