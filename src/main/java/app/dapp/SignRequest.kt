package app.dapp

/**
 * Pending signing request from a dApp.
 */
data class SignRequest(
    val id: Int,
    val domain: String,
    val displayMessage: String,
    val rawData: String,
    val address: String,
    val isTypedData: Boolean = false,
)
