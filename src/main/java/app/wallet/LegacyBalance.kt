package app.wallet

import java.math.BigDecimal

/** A balance left on an account's legacy (pre-standard) address, which the sweep moves to the standard one. */
data class LegacyBalance(
    @JvmField val chain: ChainType,
    @JvmField val symbol: String,
    @JvmField val address: String,
    @JvmField val amount: BigDecimal,
)
