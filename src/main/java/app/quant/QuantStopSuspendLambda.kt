package app.quant

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies run by [QuantDashboardViewModel] for [symbol]; [variant] selects which one runs.
 */
internal class QuantStopSuspendLambda(
    private val viewModel: QuantDashboardViewModel,
    private val symbol: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Variants 0 to 3 pick a body; any other value, negative included, runs stopLegacy.
        when (variant) {
            0 -> runAssetBalance()
            1 -> runRecommendations()
            2 -> runStatus()
            3 -> runLegacyToggle()
            else -> runStopLegacy()
        }
    }

    // Available balance of the selected coin, 0.0 when it is missing or the fetch failed.
    private suspend fun runAssetBalance(): Any? {
        // A failed fetch and a missing coin both give 0.0; the coin name is matched ignoring case.
        val balance = viewModel.tradingService.fetchUserAssets()
            .getOrNull().orEmpty()
            .firstOrNull { it.coinName.equals(symbol, ignoreCase = true) }
            ?.available ?: 0.0
        viewModel._state.update { s -> s.copy(quoteBalance = balance, quoteCoin = symbol) }
        return Unit
    }

    // Eligibility check, then the recommended plan for the symbol.
    private suspend fun runRecommendations(): Any? {
        // Only an explicit eligible == false stops here; a null check result still fetches the
        // plan.
        val pair = symbol.ifEmpty { null }
        if (viewModel.repository.checkEligibility(pair)?.eligible == false) return Unit
        val plan = viewModel.repository.fetchRecommendations(pair)
        viewModel._state.update { s ->
            s.copy(presets = plan?.presets ?: QuantDashboardViewModel.BUILT_IN_PRESETS)
        }
        return Unit
    }

    // Status and overall performance of the strategy whose id is [symbol] (the detail page's bot).
    private suspend fun runStatus(): Any? {
        // Only exists == false stops; a null status still loads performance.
        val status = viewModel.repository.fetchStatus(symbol)
        if (status?.exists == false) return Unit
        val perf = viewModel.repository.fetchPerformance(symbol, "all")
        // detailRuntime and detailPerf become null when their answer is null.
        viewModel._state.update { s ->
            s.copy(
                detailRuntime = status,
                detailPerf = perf?.let { MyStats(symbol, it.totalInvestedCny, it.overall, it.equityCurve) },
            )
        }
        return Unit
    }

    // Stops the legacy strategy and reflects the result right away.
    private suspend fun runLegacyToggle(): Any? {
        viewModel._state.update { s -> s.copy(busy = true) }
        val ok = viewModel.repository.stopStrategy(symbol, cancelOpenOrders = true)
        viewModel._state.update { s -> s.copy(busy = false, lastActionOk = ok) }
        // The strategies, the form's balance that the stopped bot's investment returns to, and the page's status (runStatus) reload only after a successful stop.
        if (ok) { viewModel.loadStrategies(); viewModel.selectSymbol(viewModel._state.value.selectedSymbol); runStatus() }
        return Unit
    }

    // stopLegacy: stops a legacy strategy through the quant tool and cancels its open orders.
    @Suppress("TooGenericExceptionCaught")
    private suspend fun runStopLegacy(): Any? {
        viewModel._state.update { s -> s.copy(busy = true) }
        // Any non-null tool result counts as success; every exception becomes false, so loading is
        // still cleared below.
        val ok = try {
            viewModel.tradingService.callQuantTool(
                "quant_stop_strategy",
                mapOf("user_id" to viewModel.authManager.getUserId(), "symbol" to symbol, "cancel_open_orders" to true),
            ) != null
        } catch (e: Exception) {
            Log.e("QuantViewModel", "stopLegacy $symbol error: ${e.message}")
            false
        }
        // On failure the legacy rows stay as they were.
        viewModel._state.update { s ->
            s.copy(
                busy = false,
                // Drop the stopped symbol's row.
                legacyActive = if (ok) s.legacyActive.filter { it.symbol != symbol } else s.legacyActive,
                lastActionOk = ok,
            )
        }
        return Unit
    }
}
