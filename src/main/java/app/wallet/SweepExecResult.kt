/*
 * Outcome of a sweep attempt; addresses, signed payload and transaction id default to empty
 * strings when not set.
 */
package app.wallet

data class SweepExecResult(
    val success: Boolean,
    val broadcasted: Boolean,
    val fromAddress: String = "",
    val toAddress: String = "",
    val signedPayload: String = "",
    val txId: String = "",
    val needsTrxForFee: Boolean = false,
    val message: String
)
