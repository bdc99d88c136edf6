/*
 * Holds the grid screen's whole state as one immutable value, and every update replaces it with a
 * copy.
 */
package app.grid

import org.callavia.phoneos.exchange.model.GridStrategy
import org.callavia.phoneos.exchange.model.GridTradingPair
import org.callavia.phoneos.exchange.model.SmartModeResponse

/**
 * error and successMsg stay set until clearMessage clears both.
 */
data class GridUiState(
    val strategies: List<GridStrategy> = emptyList(),
    val tradingPairs: List<GridTradingPair> = emptyList(),
    val smartMode: SmartModeResponse? = null,
    val isLoading: Boolean = false,
    val showCreate: Boolean = false,
    val error: String? = null,
    val successMsg: String? = null,
)
