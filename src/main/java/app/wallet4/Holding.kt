/*
 * Pairs a chain key and symbol with a BigDecimal balance.
 */
package app.wallet4

import java.math.BigDecimal

data class Holding(val chainKey: String, val symbol: String, val balance: BigDecimal)
