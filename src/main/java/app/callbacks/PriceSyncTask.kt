package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.trade.SpotTradingUiState
import app.trade.formatPrice
import kotlinx.coroutines.CoroutineScope
import org.callavia.phoneos.exchange.model.SymbolConfig

/**
 * The spot order form's price follows the market until the user types one: while the field is
 * empty it takes the last price, in the pair's price precision.
 */
class PriceSyncTask(
    private val symbol: SymbolConfig,
    private val priceInput: MutableState<String>,
    private val uiState: State<SpotTradingUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ticker = uiState.value.ticker
        if (priceInput.value.isEmpty() && ticker.symbol == symbol.symbol && ticker.lastPrice > 0.0) {
            priceInput.value = formatPrice(symbol.priceDecimals, ticker.lastPrice)
        }
    }
}
