package app.trade

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.RecentTrade
import org.callavia.phoneos.exchange.model.SymbolConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The spot screen's plain actions, by kind: 0 opens the pair selector, 1 closes it, 2 closes the
 * bind prompt and refreshes the account (the wallet was bound meanwhile), 3 and 4 close the bind
 * prompt, and any other kind (the order form's login) checks the binding first.
 */
class SpotTradingActions(private val viewModel: TradingViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.state.update { it.copy(showPairSelector = true) }
            1 -> viewModel.state.update { it.copy(showPairSelector = false) }
            2 -> {
                viewModel.state.update { it.copy(showChooseBindDialog = false) }
                viewModel.viewModelScope.launch { refreshAfterBinding(viewModel) }
            }
            3, 4 -> viewModel.state.update { it.copy(showChooseBindDialog = false) }
            else -> viewModel.viewModelScope.launch { checkBindingThenRefresh(viewModel) }
        }
    }
}

/**
 * The spot screen's callbacks with arguments: kinds 1 and 3 cancel an order (symbol, order id),
 * kind 2 switches the K-line period (the period's index in the chart's list).
 */
class SpotOrderCallbacks(private val viewModel: TradingViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            2 -> {
                val unit = app.chart.klinePeriods.getOrNull(p1 as Int)?.second ?: return
                TradeActionHandler(viewModel, 2).invoke(null, unit)
            }
            else -> viewModel.viewModelScope.launch {
                viewModel.repository.revokeOrder(p2 as String, p1 as String)
                    .onSuccess { viewModel.loadMarketData(p1) }
                    .onFailure { e -> viewModel.state.update { it.copy(error = e.message) } }
            }
        }
    }
}

/** The line under the spot screen's tab row. */
val spotTabDivider: @Composable () -> Unit = {
    HorizontalDivider(thickness = 0.5.dp, color = ExchangeColorsLocal.current.border)
}

/** The pair list: the current pair is highlighted; a tap picks a pair, outside closes. */
@Composable
fun PairSelectorDialog(current: String, pairs: List<SymbolConfig>, onDismiss: () -> Unit, onSelect: (SymbolConfig) -> Unit) {
    val c = ExchangeColorsLocal.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) } },
        text = {
            Column {
                pairs.forEach { pair ->
                    Text(
                        pair.displaySymbol ?: pair.symbol,
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(pair) }.padding(vertical = 10.dp),
                        color = if (pair.symbol == current) c.orange else c.textPrimary,
                        fontSize = SizeTokens.Size14,
                        fontWeight = if (pair.symbol == current) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        },
    )
}

/** The market's latest trades: price (green for buys, red for sells), amount and time. */
@Composable
fun RecentTradesList(trades: List<RecentTrade>, decimals: Int, modifier: Modifier) {
    val c = ExchangeColorsLocal.current
    val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    LazyColumn(modifier = modifier.padding(horizontal = 8.dp)) {
        items(trades) { trade ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
                Text(formatPrice(decimals, trade.price), color = if (trade.isBuy) c.green else c.red,
                    fontSize = SizeTokens.tiny, modifier = Modifier.weight(1f))
                Text(formatCompact(trade.amount), color = c.textPrimary, fontSize = SizeTokens.tiny,
                    textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
                Text(time.format(Date(trade.timestamp)), color = c.textSecondary, fontSize = SizeTokens.tiny,
                    textAlign = TextAlign.End, modifier = Modifier.weight(1f))
            }
        }
    }
}
