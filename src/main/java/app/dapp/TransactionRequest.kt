package app.dapp

/**
 * A page's eth_sendTransaction waiting for the user: the page's request id and the transaction's
 * fields as the page sent them (hex strings; absent ones null).
 */
data class TransactionRequest(
    val requestId: Int,
    val from: String,
    val to: String?,
    val value: String?,
    val data: String?,
    val gas: String?,
)
