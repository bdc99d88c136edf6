package app.trade

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import kotlinx.coroutines.flow.update
import org.callavia.phoneos.exchange.model.RecentTrade
import org.callavia.phoneos.exchange.model.SymbolConfig

/**
 * The spot screen's plain actions, by kind: 0 opens the pair selector, 1 closes it; the bind prompt's
 * are TradeStateUpdater's: 2 closes it and refreshes the account (the wallet was bound meanwhile), 3 and
 * 4 close it, and any other kind (the order form's login) checks the binding first.
 */
class SpotTradingActions(private val viewModel: TradingViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.state.update { it.copy(showPairSelector = true) }
            1 -> viewModel.state.update { it.copy(showPairSelector = false) }
            3, 4 -> TradeStateUpdater(viewModel, 1).invoke()
            else -> TradeStateUpdater(viewModel, kind).invoke()
        }
    }
}

/**
 * The spot screen's callbacks with arguments: kinds 1 and 3 cancel an order (symbol, order id) through
 * the view model's submitOrder, which then reloads the open orders and the balances; kind 2 switches
 * the K-line period (the period's index in the chart's list).
 */
class SpotOrderCallbacks(private val viewModel: TradingViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            2 -> {
                val unit = app.chart.klinePeriods.getOrNull(p1 as Int)?.second ?: return
                TradeActionHandler(viewModel, 2).invoke(null, unit)
            }
            else -> viewModel.submitOrder(p2 as String, p1 as String)
        }
    }
}

/** The line under the spot screen's tab row. */
val spotTabDivider: @Composable () -> Unit = {
    HorizontalDivider(thickness = 0.5.dp, color = ExchangeColorsLocal.current.border)
}

/**
 * The pair selector sheet (pairSelectorSheetContent): the pairs whose symbol holds the typed search, the
 * current one in bold; a tap picks a pair, the close button or outside closes.
 */
@Composable
fun PairSelectorDialog(current: String, pairs: List<SymbolConfig>, onDismiss: () -> Unit, onSelect: (SymbolConfig) -> Unit) {
    val query = remember { mutableStateOf("") }
    val shown = pairs.filter { it.symbol.contains(query.value, ignoreCase = true) }
    val pick: (String) -> Unit = { symbol -> pairs.firstOrNull { it.symbol == symbol }?.let(onSelect) }
    ModalBottomSheet(onDismissRequest = onDismiss, content = app.chart.pairSelectorSheetContent(shown, current, pick, onDismiss, query))
}

/** The market's latest trades: price (green for buys, red for sells), amount and time. */
@Composable
fun RecentTradesList(trades: List<RecentTrade>, decimals: Int, modifier: Modifier) {
    LazyColumn(modifier = modifier.padding(horizontal = 8.dp)) {
        items(trades.size, itemContent = RecentTradeRowLambda(trades, decimals, 0).content)
    }
}
