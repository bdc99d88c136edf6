/*
 * Holds the prediction screen's state in one StateFlow, which it changes only through copy-based
 * updates. setSymbol and a successful placeBet each launch an ExchangeUiState block in
 * viewModelScope, with modes 1 and 2. placeBet runs a full betting cycle. It sets isBetting, calls
 * the repository and merges the stake and the returned odds into the current round. It then shows
 * a success or error message and clears it after three seconds.
 */
package app.prediction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import exchange.ExchangeRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.isAppLocaleZh
import t.HashUtil

class PredictionViewModel(
    internal val repository: ExchangeRepository,
    private val config: AuthManager,
) : ViewModel() {

    /**
     * Exposed read-only as uiState. Every write goes through update, which applies its copy
     * atomically, so concurrent writers don't lose each other's fields.
     */
    internal val _uiState = MutableStateFlow(PredictionUiState(symbol = "TCO/SHKD"))
    val uiState: StateFlow<PredictionUiState> = _uiState.asStateFlow()

    /**
     * The symbol is written before the launch, so the state already holds it when the block
     * starts.
     */
    fun setSymbol(symbol: String) {
        _uiState.update { it.copy(symbol = symbol) }
        val scope = viewModelScope
        scope.launch(block = ExchangeUiState(this, symbol, null, 1))
    }

    fun placeBet(amount: Double, isUp: Boolean) {
        // With no round loaded, or an amount of zero or less, the call returns and no state
        // changes.
        val round = _uiState.value.currentRound ?: return
        if (amount <= 0) return
        val scope = viewModelScope
        scope.launch {
            try {
                // Both messages are cleared as betting starts, so an old message doesn't stay next
                // to the new attempt.
                _uiState.update { it.copy(isBetting = true, betSuccess = null, betError = null) }
                val bet = repository.placeBet(round.symbol, round.roundId, isUp, amount)
                if (bet != null) {
                    val directionZh = if (isUp) "涨" else "跌"
                    val directionEn = if (isUp) "UP" else "DOWN"
                    // amount.toInt() truncates, so a stake of 12.7 shows as 12.
                    val successMsg = if (isAppLocaleZh()) {
                        "已下注 ${amount.toInt()} SHKD $directionZh"
                    } else {
                        "Bet placed: ${amount.toInt()} SHKD $directionEn"
                    }
                    // Update round totals and odds
                    val updatedRound = round.copy(
                        totalUp = if (isUp) round.totalUp + amount else round.totalUp,
                        totalDown = if (!isUp) round.totalDown + amount else round.totalDown,
                        totalVolume = round.totalVolume + amount,
                        upOdds = bet.upOdds,
                        downOdds = bet.downOdds,
                    )
                    // Totals use the round captured when placeBet was called. Betting 20 UP on
                    // totalUp 100, totalDown 50 and totalVolume 150 gives 120, 50 and 170, and the
                    // odds come from the returned bet.
                    _uiState.update {
                        it.copy(
                            currentRound = updatedRound,
                            isBetting = false,
                            betSuccess = successMsg,
                        )
                    }
                    // This is a separate launch, so the three-second wait below does not delay it.
                    viewModelScope.launch(block = ExchangeUiState(this@PredictionViewModel, round.symbol, null, 2))
                    // Clear success message after 3s
                    delay(3000)
                    // This clears betSuccess whatever it holds by then, including a message set by
                    // a later bet.
                    _uiState.update { it.copy(betSuccess = null) }
                } else {
                    // A null result from repository.placeBet counts as a failure.
                    _uiState.update {
                        it.copy(
                            isBetting = false,
                            betError = "下注失败，请检查余额",
                        )
                    }
                    // Clear error after 3s
                    delay(3000)
                    _uiState.update { it.copy(betError = null) }
                }
            } catch (e: Exception) {
                // The exception message, which may be null, becomes betError. Unlike the
                // null-result path, nothing clears it on a timer, so it stays until clearBetError
                // runs.
                HashUtil.log("Place bet failed: ", e.message, "PredictionVM")
                _uiState.update { it.copy(isBetting = false, betError = e.message) }
            }
        }
    }

    /**
     * This can run before placeBet's three-second timer, in which case the timer's later clear
     * changes nothing visible.
     */
    fun clearBetError() = _uiState.update { it.copy(betError = null) }

    fun clearBetSuccess() = _uiState.update { it.copy(betSuccess = null) }
}
