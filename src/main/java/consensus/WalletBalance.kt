/*
 * Holds an address with balanceWei as BigInteger and two BigDecimal amounts.
 */
package consensus

import java.math.BigDecimal
import java.math.BigInteger

data class WalletBalance(
    val address: String,
    val balanceWei: BigInteger,
    val balanceProbe: BigDecimal,
    val pendingRewards: BigDecimal
)
