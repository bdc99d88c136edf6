package app.quant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.exchange.ExchangeRepo
import app.quant2.QuantStoreRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import quant.QuantPreset

class QuantDashboardViewModel(
    val repository: QuantStoreRepository,
    val tradingService: ExchangeRepo,
    val authManager: AuthManager
) : ViewModel() {

    /**
     * The state stays at LoadState.Loading until loadDashboardData replaces it.
     */
    val _state = MutableStateFlow(QuantUiState(phase = LoadState.Loading, errorKind = LoginState.None))
    val state: StateFlow<QuantUiState> = _state.asStateFlow()

    /**
     * Every entry of SX_SYMBOLS also appears in SUPPORTED_SYMBOLS.
     */
    companion object {
        @JvmStatic
        val SX_SYMBOLS = listOf("SLI/SHKD", "SO/SHKD", "SP/SHKD", "SFE/SHKD")
        @JvmStatic
        val SUPPORTED_SYMBOLS = listOf(
            "SP/SHKD", "SFE/SHKD", "SO/SHKD", "SLI/SHKD",
            "GMYD/SCNH", "YDGY/SCNH", "RED/OZ", "KGEN/OZ"
        )
        @JvmStatic
        val BUILT_IN_PRESETS = listOf(
            QuantPreset("micro_grid", "微网格", "5-12%", riskLevel = "low", description = "小区间高频网格，适合小额起步", minInvestment = 100.0),
            QuantPreset("conservative", "保守网格", "8-15%", riskLevel = "low", description = "稳健区间网格，严格止损", minInvestment = 500.0),
            QuantPreset("balanced", "均衡网格", "15-25%", riskLevel = "medium", description = "中等波动均衡配置，多数用户推荐", minInvestment = 1000.0, recommended = true),
            QuantPreset("aggressive", "激进网格", "30-50%", riskLevel = "high", description = "宽区间高弹性，波动较大", minInvestment = 2000.0),
            QuantPreset("tco_accumulator", "定投累积", "10-20%", riskLevel = "low", description = "定期低买囤币，适合持币用户", minInvestment = 500.0),
            QuantPreset("dual_momentum", "双动量", "20-35%", riskLevel = "high", description = "双币持有，追涨捉趋势", minInvestment = 2000.0)
        )
    }

    init {
        viewModelScope.launch { loadDashboardData(this@QuantDashboardViewModel) }
    }

    fun refresh(symbol: String?) {
        // Without access this is a no-op, and so is the refresh from selectSymbol.
        if (!_state.value.hasAccess) return
        viewModelScope.launch { StopSuspendLambda(this@QuantDashboardViewModel, symbol, 1) }
    }

    fun selectSymbol(pair: String?) {
        // A null pair clears the selection, and refresh still runs with null.
        _state.update { it.copy(selectedSymbol = pair) }
        refresh(pair)
        pair?.let { full ->
            // quote asset of the pair, e.g. "SHKD" for "SLI/SHKD"
            val spot = full.substringAfter('/', "").trim()
            if (spot.isNotEmpty()) {
                viewModelScope.launch { StopSuspendLambda(this@QuantDashboardViewModel, spot, 0) }
            }
        }
    }

    fun loadStrategies() {
        if (!_state.value.hasAccess) return
        viewModelScope.launch { MultiTaskSuspendLambda(this@QuantDashboardViewModel) }
    }

    suspend fun placeOrder(preset: QuantPreset) {
        val amt = _state.value.investmentInput.toDoubleOrNull()
        val pair = _state.value.selectedSymbol
        val strategyType = preset.type
        // An unparsable, zero or negative amount, or a missing pair or type, never reaches the
        // repository and sets the flag to false.
        if (amt == null || amt <= 0.0 || pair.isNullOrEmpty() || strategyType.isNullOrEmpty()) {
            _state.update { it.copy(lastActionOk = false, rawError = null) }
            return
        }
        // lastActionOk is null while the request is in flight, then takes the result.
        _state.update { it.copy(busy = true, lastActionOk = null) }
        // thirdBizId repeats for the same user, type and pair, e.g. user 42 gives
        // "phone-42-micro_grid-SLI/SHKD".
        val result = repository.startStrategy(
            mapOf("symbol" to pair, "strategyType" to strategyType, "investmentAmount" to amt, "thirdBizId" to "phone-${authManager.getUserId()}-$strategyType-$pair")
        )
        val ok = result?.isSuccess == true
        // A refused start keeps the store's message (e.g. the bot already runs) for the form to show.
        _state.update { it.copy(busy = false, lastActionOk = ok, rawError = if (ok) null else result?.message) }
        // A started bot holds its investment out of the pair's balance, so the form's Available is read again.
        if (ok) { loadStrategies(); selectSymbol(pair) }
    }

    fun updateInvestment(input: String) {
        _state.update { it.copy(investmentInput = input) }
    }

    fun createBot(preset: QuantPreset) {
        viewModelScope.launch { placeOrder(preset) }
    }

    /** Runs the load again from the quant-store token (the error view's retry). */
    fun retryToken() {
        _state.update { it.copy(phase = LoadState.Loading) }
        viewModelScope.launch { loadDashboardData(this@QuantDashboardViewModel) }
    }

    fun dismissKycPrompt() {
        _state.update { it.copy(kycPromptVisible = false) }
    }

    fun dismissLegacyPrompt() {
        _state.update { it.copy(legacyDismissed = true) }
    }

    /** Stops each legacy strategy by its symbol through the quant tool (StopSuspendLambda kind 4). */
    fun stopLegacyBots(bots: List<LegacyStrategy>) {
        for (bot in bots) viewModelScope.launch { StopSuspendLambda(this@QuantDashboardViewModel, bot.symbol, 4) }
    }

    /** The create form back to its first values: the default amount, no result shown. */
    fun resetForm() {
        _state.update { it.copy(investmentInput = "100", lastActionOk = null) }
    }

    /** Stops the strategy on [symbol] through the quant tool, as stopLegacyBots does for each bot. */
    suspend fun stopStrategy(symbol: String) = StopSuspendLambda(this, symbol, 4)

    fun clearError() {
        _state.update { it.copy(rawError = null) }
    }

    fun clearSuccess() {
        _state.update { it.copy(lastActionOk = null) }
    }
}
