/*
 * Holds the dApp browser's screen state: the address bar and loaded URL, page progress and
 * navigation flags, a security flag, at most one pending connection, transaction and sign request
 * each, and an error. Instances are immutable. Owners replace them through MutableStateFlow.update
 * with copy, or from Java through the static copy below, which changes every field except error in
 * one call.
 */
package app.dapp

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
    companion object {
        /**
         * copy as the Java page client calls it: the twelve fields before error, and a mask whose
         * bit i (0 = urlInput ... 11 = isTransactionSigning) keeps the state's own value instead.
         */
        @JvmStatic
        fun copy(
            state: DAppUiState, urlInput: String?, currentUrl: String?, isLoading: Boolean, loadingProgress: Int,
            pageTitle: String?, canGoBack: Boolean, canGoForward: Boolean, isSecure: Boolean,
            pendingConnectionRequest: ConnectionRequest?, pendingTransactionRequest: TransactionRequest?,
            pendingSignRequest: SignRequest?, isTransactionSigning: Boolean, mask: Int,
        ): DAppUiState {
            // A set bit means "keep". For example, mask 0b1000_0000_0011 keeps urlInput,
            // currentUrl and isTransactionSigning and takes every other passed value.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // error is never changed here, and a null urlInput, currentUrl or pageTitle throws
            // unless its bit is set.
            return state.copy(
                urlInput = if (keep(0)) state.urlInput else urlInput!!,
                currentUrl = if (keep(1)) state.currentUrl else currentUrl!!,
                isLoading = if (keep(2)) state.isLoading else isLoading,
                loadingProgress = if (keep(3)) state.loadingProgress else loadingProgress,
                pageTitle = if (keep(4)) state.pageTitle else pageTitle!!,
                canGoBack = if (keep(5)) state.canGoBack else canGoBack,
                canGoForward = if (keep(6)) state.canGoForward else canGoForward,
                isSecure = if (keep(7)) state.isSecure else isSecure,
                pendingConnectionRequest = if (keep(8)) state.pendingConnectionRequest else pendingConnectionRequest,
                pendingTransactionRequest = if (keep(9)) state.pendingTransactionRequest else pendingTransactionRequest,
                pendingSignRequest = if (keep(10)) state.pendingSignRequest else pendingSignRequest,
                isTransactionSigning = if (keep(11)) state.isTransactionSigning else isTransactionSigning,
            )
        }
    }

    /**
     * Lists all thirteen fields in the same form as the generated data-class toString.
     */
    override fun toString(): String = "DAppUiState(urlInput=$urlInput, currentUrl=$currentUrl, isLoading=$isLoading, loadingProgress=$loadingProgress, pageTitle=$pageTitle, canGoBack=$canGoBack, canGoForward=$canGoForward, isSecure=$isSecure, pendingConnectionRequest=$pendingConnectionRequest, pendingTransactionRequest=$pendingTransactionRequest, pendingSignRequest=$pendingSignRequest, isTransactionSigning=$isTransactionSigning, error=$error)"
}
