package app.wallet

import java.math.BigDecimal

/**
 * Bitcoin held by one account over its addresses, in BTC and in satoshis.
 */
data class BitcoinBalance(
    val btcAmount: BigDecimal,
    val totalSatoshis: Long,
)
