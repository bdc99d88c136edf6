package app.wallet

import java.math.BigInteger

/**
 * One EVM transaction to sign and send: recipient, call data, value in wei, an optional gas limit
 * (estimated when null) and the EIP-1559 priority fee in gwei.
 */
data class TxRequest(
    @JvmField val to: String,
    @JvmField val data: String = "",
    @JvmField val valueWei: BigInteger = BigInteger.ZERO,
    @JvmField val gasLimit: BigInteger? = null,
    @JvmField val maxPriorityFeeGwei: BigInteger = BigInteger.valueOf(2)
)
