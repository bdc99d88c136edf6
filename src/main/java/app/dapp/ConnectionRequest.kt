package app.dapp

/**
 * A page's eth_requestAccounts waiting for the user: the page's request id and its origin.
 */
data class ConnectionRequest(
    val requestId: Int,
    val origin: String,
)
