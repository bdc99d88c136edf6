package app.dapp

/**
 * Each pending request is null when nothing is waiting for the user.
 */
data class DAppUiState(
    val urlInput: String = "",
    val currentUrl: String = "",
    val isLoading: Boolean = false,
    val loadingProgress: Int = 0,
    val pageTitle: String = "",
    val canGoBack: Boolean = false,
    val canGoForward: Boolean = false,
    val isSecure: Boolean = false,
    val pendingConnectionRequest: ConnectionRequest? = null,
    val pendingTransactionRequest: TransactionRequest? = null,
    val pendingSignRequest: SignRequest? = null,
    val isTransactionSigning: Boolean = false,
    val error: String? = null,
) {
    override fun toString(): String = "DAppUiState(urlInput=$urlInput, currentUrl=$currentUrl, isLoading=$isLoading, loadingProgress=$loadingProgress, pageTitle=$pageTitle, canGoBack=$canGoBack, canGoForward=$canGoForward, isSecure=$isSecure, pendingConnectionRequest=$pendingConnectionRequest, pendingTransactionRequest=$pendingTransactionRequest, pendingSignRequest=$pendingSignRequest, isTransactionSigning=$isTransactionSigning, error=null)"
}
