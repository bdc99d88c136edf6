// Stand-in for the WalletConnect Sign SDK's pending session request (the wallet's view of an
// unanswered request) under the invented name the files use.
package sessions

data class PendingRequest(
    val requestId: Long,
    val topic: String,
    val method: String,
    val chainId: String,
    val params: String,
)
