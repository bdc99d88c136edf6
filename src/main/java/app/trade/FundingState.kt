package app.trade

/**
 * One perpetual position as the funding card shows it (TradeUi.FundingPanel): the pair, side and
 * leverage, margin mode, size, entry and mark price, unrealised PnL, liquidation price and the
 * last 24 h funding in percent. As an AI-IM message item it is content type 221 (ReflectiveAccessor).
 */
data class FundingState(
    val symbol: String,
    val side: String,
    val leverage: Int,
    val marginMode: String,
    val quantity: Double,
    val entryPrice: Double,
    val markPrice: Double,
    val unrealizedPnl: Double,
    val liquidationPrice: Double,
    val funding24hPct: Double
) : app.chat.event.UiEvent
