/*
 * Planned sweep between two addresses with amounts pre-formatted for display; the token contract,
 * raw token amount and block reason may be null.
 */
package app.wallet

data class SweepPlan(
    val chain: ChainType,
    val symbol: String,
    val fromAddress: String,
    val toAddress: String,
    val totalDisplay: String,
    val feeDisplay: String,
    val receiveDisplay: String,
    val tokenContract: String?,
    val rawTokenAmount: java.math.BigInteger?,
    val needsTrxForFee: Boolean,
    val executable: Boolean,
    val blockReason: String?
)
