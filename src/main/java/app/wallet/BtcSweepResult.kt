/*
 * Result of a Bitcoin sweep; only success and message are required, and every other field defaults
 * to empty or zero.
 */
package app.wallet

data class BtcSweepResult(
    val success: Boolean,
    val fromAddress: String = "",
    val toAddress: String = "",
    val sweptSat: Long = 0,
    val feeSat: Long = 0,
    val txId: String = "",
    val rawTxHex: String = "",
    val broadcasted: Boolean = false,
    val message: String,
)
