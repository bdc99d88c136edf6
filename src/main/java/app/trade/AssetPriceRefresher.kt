/*
 * Refreshes a pair's view state from the repository: each job reads through v.repository and
 * writes into v.state with atomic update calls, and a failed fetch leaves that state unchanged.
 */
package app.trade

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import org.callavia.phoneos.exchange.model.SymbolConfig

/** TradingViewModel's per-pair jobs by kind: 0 balances, 1 balances from the price map, 2 candle polling. */
class AssetPriceRefresher(private val v: TradingViewModel, private val pair: SymbolConfig, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Any kind other than 0 or 1 polls candles, not only kind 2.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> refreshBalances(v, pair)
        1 -> refreshPrices(v, pair)
        else -> pollKlines(v, pair)
    }
}

internal suspend fun refreshBalances(v: TradingViewModel, pair: SymbolConfig) {
    val assets = v.repository.fetchUserAssets().getOrNull()
    if (assets != null) {
        // A coin missing from a successful list is shown as 0.0 rather than keeping its old
        // balance.
        val base =
            assets.firstOrNull { it.coinName.equals(pair.base, ignoreCase = true) }?.available
                ?: 0.0
        val quote =
            assets.firstOrNull { it.coinName.equals(pair.quote, ignoreCase = true) }?.available
                ?: 0.0
        v.state.update { it.copy(baseBalance = base, quoteBalance = quote) }
    }
}

internal suspend fun refreshPrices(v: TradingViewModel, pair: SymbolConfig) {
    val prices = v.repository.fetchAssetBalances().getOrNull()
    if (prices != null) {
        // Here a missing key keeps the current balance, and keys are matched upper-cased rather
        // than ignoring case.
        v.state.update {
            it.copy(
                baseBalance = prices[pair.base.uppercase()] ?: it.baseBalance,
                quoteBalance = prices[pair.quote.uppercase()] ?: it.quoteBalance
            )
        }
    }
}

internal suspend fun pollKlines(v: TradingViewModel, pair: SymbolConfig) {
    delay(1500)
    v.repository.requestKline(pair.symbol, v.state.value.selectedKlineInterval)
    while (true) {
        // After the first request at 1.5 s, the symbol and interval are read again every 30 s, so
        // a new selection is picked up.
        delay(30000)
        // With no selected symbol, the loop and the job end.
        val symbol = v.state.value.selectedSymbol?.symbol ?: break
        v.repository.requestKline(symbol, v.state.value.selectedKlineInterval)
    }
}
