/*
 * Holds the strategy screen's state in a MutableStateFlow, exposed read-only as state. It is
 * seeded with six stopped strategy templates and default form values. On creation it launches two
 * independent loads, the account balance and the dashboard data, each given the view model itself.
 */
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
     * from BUILT_IN_PRESETS: sx_accumulator here, tco_accumulator there. Each template is a
     * stopped QuantStrategy (mask 737: id, status, pnl, trade count and symbol take their defaults).
     */
    val _state: MutableStateFlow<QuantDashboardState> = MutableStateFlow(
        QuantDashboardState(
            strategies = emptyList(),
            availableTypes = listOf(
                QuantStrategy("", "Micro Grid", "微网格", "小区间网格, <500 SHKD, 年化5-12%", 0.0, 0, "low", "", "micro_grid", 737),
                QuantStrategy("", "Conservative", "保守策略", "500-5K SHKD, 年化8-15%, 严格止损", 0.0, 0, "low", "", "conservative", 737),
                QuantStrategy("", "Balanced", "均衡策略", "5K-20K SHKD, 年化15-25%, 动态仓位", 0.0, 0, "medium", "", "balanced", 737),
                QuantStrategy("", "Aggressive", "激进策略", ">20K SHKD, 年化30-50%, 高频交易", 0.0, 0, "high", "", "aggressive", 737),
                QuantStrategy("", "SX Accumulator", "SX定投", "长期定投 sX 系列, 年化10-20%, 平滑成本", 0.0, 0, "low", "", "sx_accumulator", 737),
                QuantStrategy("", "Dual Momentum", "双动量", "跟踪动量信号, 年化20-35%, 双币均衡", 0.0, 0, "high", "", "dual_momentum", 737)
            ),
            availableSymbols = DEFAULT_SYMBOLS,
            selectedSymbol = "SLI/SHKD",
            investmentAmount = "100"
        )
    )
    /**
     * Callers observe this read-only view, so only code holding _state can change the value.
     */
    val state: StateFlow<QuantDashboardState> = _state.asStateFlow()

    init {
        // The two loads run as separate coroutines, so neither waits for the other and their
        // finishing order is not fixed.
        viewModelScope.launch { loadAccountBalance(this@StrategyViewModel) }
        // Both are cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch { loadDashboardData(this@StrategyViewModel) }
    }
}
