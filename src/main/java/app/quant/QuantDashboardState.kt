/*
 * An immutable snapshot of the strategy screen in which only the first five fields lack defaults.
 * investmentAmount keeps the typed text, and error, warning and success stay null until set.
 */
package app.quant

data class QuantDashboardState(
    val strategies: List<QuantStrategy>,
    val availableTypes: List<QuantStrategy>,
    val availableSymbols: List<String>,
    val selectedSymbol: String,
    val investmentAmount: String,
    val shkdAvailable: Double = 0.0,
    val isLoading: Boolean = false,
    val isStarting: Boolean = false,
    val error: String? = null,
    val warning: String? = null,
    val success: String? = null,
    val totalPnl: Double = 0.0
)
