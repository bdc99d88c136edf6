package app.quant

/** Performance of one strategy as the detail page shows it (QuantUiState.detailPerf). */
data class MyStats(
    val strategyId: String,
    val totalInvestedCny: Double,
    val overall: Double,
    val equityCurve: List<Double>?
)
