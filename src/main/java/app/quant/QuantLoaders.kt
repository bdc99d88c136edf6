package app.quant

import app.quant2.ChatApi
import app.quant2.FeeEstimate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/** The pairs the strategy page offers. */
val DEFAULT_SYMBOLS: List<String> = QuantDashboardViewModel.SUPPORTED_SYMBOLS

/** Runs one of the dashboard's coroutine bodies (QuantStopSuspendLambda); a null symbol means no pair. */
suspend fun StopSuspendLambda(vm: QuantDashboardViewModel, symbol: String?, kind: Int) {
    coroutineScope { QuantStopSuspendLambda(vm, symbol.orEmpty(), kind).invoke(this) }
}

/** The user's bots from the quant store, and the overview of them (invested total, how many run). */
suspend fun MultiTaskSuspendLambda(vm: QuantDashboardViewModel) {
    val overview = vm.repository.fetchOverview()
    val page = vm.repository.fetchMyBots(20) ?: return
    vm._state.update { it.copy(bots = page.list.orEmpty(), summary = page, overview = overview ?: it.overview) }
}

/**
 * The dashboard: quant-store token first (40301 asks for real-name verification), then eligibility,
 * overview and the portfolio curve; with access the bots and the selected pair's plan follow.
 */
suspend fun loadDashboardData(vm: QuantDashboardViewModel) {
    if (vm.authManager.getUserId() <= 0L) {
        vm._state.update { it.copy(phase = LoadState.Error, errorKind = LoginState.NotLoggedIn) }
        return
    }
    when (val token = vm.repository.ensureToken()) {
        FeeEstimate -> vm._state.update { it.copy(phase = LoadState.Ready, hasAccess = false, kycPromptVisible = true) }
        is ChatApi -> vm._state.update { it.copy(phase = LoadState.Error, errorKind = LoginState.None, rawError = token.message) }
        else -> {
            val eligibility = vm.repository.checkEligibility(null)
            val overview = vm.repository.fetchOverview()
            val curve = vm.repository.fetchPortfolioCurve("7d").orEmpty()
            vm._state.update {
                it.copy(
                    phase = LoadState.Ready,
                    hasAccess = eligibility?.eligible != false,
                    eligibility = eligibility,
                    overview = overview,
                    curve = curve,
                    availablePairs = QuantDashboardViewModel.SUPPORTED_SYMBOLS,
                    presets = it.presets.ifEmpty { QuantDashboardViewModel.BUILT_IN_PRESETS },
                    selectedSymbol = it.selectedSymbol ?: QuantDashboardViewModel.SUPPORTED_SYMBOLS.first()
                )
            }
            if (vm._state.value.hasAccess) {
                MultiTaskSuspendLambda(vm)
                StopSuspendLambda(vm, vm._state.value.selectedSymbol, 1)
            }
        }
    }
}

/** The SHKD the strategy page can invest. */
suspend fun loadAccountBalance(vm: StrategyViewModel) {
    val shkd = vm.exchangeRepo.fetchUserAssets().getOrNull().orEmpty()
        .firstOrNull { it.coinName.equals("SHKD", ignoreCase = true) }?.available ?: 0.0
    vm._state.update { it.copy(shkdAvailable = shkd) }
}

/** The user's running legacy strategies, one quant_get_status per pair, and their total PnL. */
suspend fun loadDashboardData(vm: StrategyViewModel) {
    val userId = vm.authManager.getUserId()
    if (userId <= 0L) return
    vm._state.update { it.copy(isLoading = true, error = null) }
    val running = mutableListOf<QuantStrategy>()
    var failure: String? = null
    for (pair in vm._state.value.availableSymbols) {
        val status = try {
            vm.exchangeRepo.callQuantTool("quant_get_status", mapOf("user_id" to userId, "symbol" to pair))
        } catch (e: Exception) {
            failure = e.message
            null
        }
        if (status == null || status["status"] != "running") continue
        val type = status["strategy_type"]?.toString() ?: "balanced"
        val template = vm._state.value.availableTypes.firstOrNull { it.strategyType == type }
        // Mask 0: every field is given and the status is "running".
        running += QuantStrategy(
            status["strategy_id"]?.toString() ?: "", template?.name ?: type, template?.nameZh ?: type,
            template?.descriptionZh ?: "", (status["total_pnl"] as? Number)?.toDouble() ?: 0.0,
            (status["total_trades"] as? Number)?.toInt() ?: 0, template?.riskLevel ?: "medium",
            status["symbol"]?.toString() ?: pair, type, 0
        )
    }
    vm._state.update {
        it.copy(strategies = running, totalPnl = running.sumOf { s -> s.pnl }, isLoading = false, error = if (running.isEmpty()) failure else null)
    }
}
