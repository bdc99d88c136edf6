package app.quant

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StrategyViewModel(
    val context: Context,
    val exchangeRepo: ExchangeRepo,
    val authManager: AuthManager
) : ViewModel() {

    /**
     * Strategies start empty, with SLI/SHKD selected and "100" prefilled. These type keys differ
     * from BUILT_IN_PRESETS: sx_accumulator here, tco_accumulator there.
     */
    private val _state: MutableStateFlow<QuantDashboardState> = MutableStateFlow(
        QuantDashboardState(
            strategies = emptyList(),
            availableTypes = listOf(
                QuantStrategy(type = "micro_grid", name = "Micro Grid", subtitle = "微网格", description = "小区间网格, <500 SHKD, 年化5-12%", riskLevel = "low"),
                QuantStrategy(type = "conservative", name = "Conservative", subtitle = "保守策略", description = "500-5K SHKD, 年化8-15%, 严格止损", riskLevel = "low"),
                QuantStrategy(type = "balanced", name = "Balanced", subtitle = "均衡策略", description = "5K-20K SHKD, 年化15-25%, 动态仓位", riskLevel = "medium"),
                QuantStrategy(type = "aggressive", name = "Aggressive", subtitle = "激进策略", description = ">20K SHKD, 年化30-50%, 高频交易", riskLevel = "high"),
                QuantStrategy(type = "sx_accumulator", name = "SX Accumulator", subtitle = "SX定投", description = "长期定投 sX 系列, 年化10-20%, 平滑成本", riskLevel = "low"),
                QuantStrategy(type = "dual_momentum", name = "Dual Momentum", subtitle = "双动量", description = "跟踪动量信号, 年化20-35%, 双币均衡", riskLevel = "high")
            ),
            availableSymbols = DEFAULT_SYMBOLS,
            selectedSymbol = "SLI/SHKD",
            investmentAmount = "100"
        )
    )
    val state: StateFlow<QuantDashboardState> = _state.asStateFlow()

    /**
     * The two loads run in separate coroutines, so they proceed concurrently and either may finish
     * first and update state.
     */
    init {
        viewModelScope.launch { loadAccountBalance(this@StrategyViewModel) }
        viewModelScope.launch { loadDashboardData(this@StrategyViewModel) }
    }
}
