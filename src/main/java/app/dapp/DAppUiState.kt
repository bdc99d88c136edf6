package app.dapp

/**
 * Each pending request is null when nothing is waiting for the user.
 */
data class DAppUiState(
    val urlInput: String,
    val currentUrl: String,
    val isLoading: Boolean,
    val loadingProgress: Int,
    val pageTitle: String,
    val canGoBack: Boolean,
    val canGoForward: Boolean,
    val isSecure: Boolean,
    val pendingConnectionRequest: ConnectionRequest?,
    val pendingTransactionRequest: TransactionRequest?,
    val pendingSignRequest: SignRequest?,
    val isTransactionSigning: Boolean,
    val error: String? = null,
) {
    override fun toString(): String = "DAppUiState(urlInput=$urlInput, currentUrl=$currentUrl, isLoading=$isLoading, loadingProgress=$loadingProgress, pageTitle=$pageTitle, canGoBack=$canGoBack, canGoForward=$canGoForward, isSecure=$isSecure, pendingConnectionRequest=$pendingConnectionRequest, pendingTransactionRequest=$pendingTransactionRequest, pendingSignRequest=$pendingSignRequest, isTransactionSigning=$isTransactionSigning, error=null)"
}
