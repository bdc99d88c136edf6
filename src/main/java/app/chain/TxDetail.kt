package app.chain

import java.math.BigInteger

/** A transaction found on the chain by its hash: sender, recipient, value, block and outcome. */
data class TxDetail(
    val hash: String,
    val from: String,
    val to: String?,
    val valueWei: BigInteger,
    val blockNumber: Long,
    val success: Boolean,
)
