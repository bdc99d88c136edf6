/*
 * Screen state for a transfer: a loading flag plus optional success and error messages.
 */
package app.wallet5

data class TransferUiState(
    val isLoading: Boolean = false,
    val success: String? = null,
    val error: String? = null
)
