package scroll.escrow_page

import app.trade.formatPrice

/** The escrow amount screen's helpers: the amount presets (a quarter, a half, all) are written as text. */
object EscrowScreenView {
    /** An amount as plain text with at most six decimals (truncated, trailing zeros dropped): 2.5 gives "2.5". */
    @JvmStatic
    fun formatDecimal(value: Double): String = formatPrice(6, value)
}
