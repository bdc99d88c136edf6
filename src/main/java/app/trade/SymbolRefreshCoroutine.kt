/*
 * Runs one of three background jobs for a symbol against the view model's repository and state,
 * chosen by caseIndex: 0 refreshes klines, 1 loads open orders, and any other index loads order
 * history. An instance can be launched as a suspend lambda; the CoroutineScope it receives is
 * ignored and run does the work.
 */
package app.trade

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SymbolRefreshCoroutine(
    private val viewModel: TradingViewModel,
    private val symbol: String,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val vm = viewModel
        when (caseIndex) {
            0 -> {
                // Retry while the chart is still empty, then refresh the selected symbol periodically
                kotlinx.coroutines.delay(1500)
                // Two retries, about 1.5 s and 4 s after start, happen only while no candles have
                // arrived, using the interval selected at that moment.
                if (vm.state.value.klines.isEmpty()) {
                    vm.repository.requestKline(symbol, vm.state.value.selectedKlineInterval)
                }
                kotlinx.coroutines.delay(2500)
                if (vm.state.value.klines.isEmpty()) {
                    vm.repository.requestKline(symbol, vm.state.value.selectedKlineInterval)
                }
                // Every 30 s the loop uses the current selection rather than the constructor
                // symbol. It ends only when the selection or its symbol is null, or when the
                // coroutine is cancelled.
                while (true) {
                    kotlinx.coroutines.delay(30_000L)
                    val selectedSymbol = vm.state.value.selectedSymbol ?: break
                    val sym = selectedSymbol.symbol ?: break
                    vm.repository.requestKline(sym, vm.state.value.selectedKlineInterval)
                }
            }
            1 -> {
                // Only page 1 is requested. On failure the existing list is left as it is, and an
                // error message is stored with fallback text when the exception has no message.
                vm.repository.fetchOrderList(symbol, 1).onSuccess { orders ->
                    vm.state.update { it.copy(openOrders = orders) }
                }.onFailure { e ->
                    vm.state.update { it.copy(error = "当前委托查询失败：${e.message ?: "未知错误"}") }
                }
            }
            else -> {
                vm.repository.fetchOrderPage(symbol, 1).onSuccess { orders ->
                    vm.state.update { it.copy(orderHistory = orders) }
                }.onFailure { e ->
                    vm.state.update { it.copy(error = "历史委托查询失败：${e.message ?: "未知错误"}") }
                }
            }
        }
    }
}

/** The chart's refresh for a symbol: retries while it has no candles, then polls them. */
internal suspend fun runSymbolUpdates(v: TradingViewModel, symbol: String) = SymbolRefreshCoroutine(v, symbol, 0).run()
