/*
 * One asset's price and USD price, each nullable, tagged with a source.
 */
package app.wallet

import java.math.BigDecimal

data class AssetPrice(val value: BigDecimal?, val usd: BigDecimal?, val source: String)
