package app.wallet4

import org.callavia.phoneos.wallet.PortfolioToken

/**
 * Orders the portfolio's tokens. Kind 1: by fiat value, largest first; tokens without a price
 * ("--") after the priced ones, by symbol.
 */
class BalanceEntry(private val kind: Int) : Comparator<PortfolioToken> {
    override fun compare(a: PortfolioToken, b: PortfolioToken): Int = when (kind) {
        1 -> {
            val va = a.totalUsd.replace(",", "").toBigDecimalOrNull()
            val vb = b.totalUsd.replace(",", "").toBigDecimalOrNull()
            when {
                va != null && vb != null -> vb.compareTo(va).takeIf { it != 0 } ?: a.symbol.compareTo(b.symbol)
                va != null -> -1
                vb != null -> 1
                else -> a.symbol.compareTo(b.symbol)
            }
        }
        else -> throw IllegalStateException("BalanceEntry kind $kind")
    }
}
