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
    /** The answer StateCollector posts back to the page: an error, else the result. */
    val error: String? = null,
    val result: String? = null,
) {
    /** The id the page's response carries (StateCollector). */
    val requestId: Int get() = id
}
