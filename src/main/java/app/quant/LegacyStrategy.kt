package app.quant

/**
 * 检测到的旧量化策略
 */
data class LegacyStrategy(
    val symbol: String,
    val strategyId: String,
    val strategyType: String,
    val pnl: Double,
    val tradeCount: Int
)
