/*
 * Dispatches a two-argument UI callback by kind: kinds other than 2 submit an order from two
 * String arguments, while kind 2 switches the chart's candle interval and restarts updates.
 */
package app.trade

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TradeActionHandler(
    private val viewModel: TradingViewModel,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                // Both arguments must be Strings, or the cast throws.
                viewModel.submitOrder(p1 as String, p2 as String)
            }

            2 -> {
                val interval = p2 as String
                // With no selected symbol the interval change is ignored, and p1 is unused.
                val symbol = viewModel.state.value.selectedSymbol?.symbol ?: return
                // Old candles are cleared so those from the previous interval are not kept.
                viewModel.state.update {
                    it.copy(
                        selectedKlineInterval = interval,
                        klines = emptyList()
                    )
                }
                viewModel.repository.requestKline(symbol, interval)
                // Restart the update job for the newly selected interval.
                viewModel.updateJob?.cancel()
                viewModel.updateJob = viewModel.viewModelScope.launch {
                    runSymbolUpdates(viewModel, symbol)
                }
            }

            else -> {
                viewModel.submitOrder(p1 as String, p2 as String)
            }
        }
    }
}
