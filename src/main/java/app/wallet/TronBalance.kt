package app.wallet

import java.math.BigDecimal

/**
 * Balances of one TRON address: TRX and its TRC-20 tokens.
 */
data class TronBalance(
    val trxAmount: BigDecimal,
    val trc20Balances: List<TokenBalance>,
)
