package app.wallet

import java.math.BigDecimal

/** Unit prices in the portfolio's currency by token symbol (any case); a symbol without a price gives null. */
class PriceLookup(prices: Map<String, BigDecimal>) {
    private val bySymbol = prices.mapKeys { it.key.uppercase() }

    fun priceOf(symbol: String): BigDecimal? = bySymbol[symbol.uppercase()]
}
