/*
 * Asset prices in one currency with its exchange rate; get uppercases the symbol and returns null
 * when there is no entry.
 */
package app.wallet

import java.math.BigDecimal

data class PriceResult(
    val currency: String,
    val fxRate: BigDecimal?,
    val fxSource: String,
    val prices: Map<String, AssetPrice?>,
) {

    operator fun get(symbol: String): BigDecimal? = prices[symbol.uppercase()]?.value
}
