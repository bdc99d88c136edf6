package app.wallet5

/**
 * UI state of the C2C transfer page: the coin's available balance, the transfer in flight and its
 * outcome, and the withdraw records with whether their list is shown.
 */
data class C2cUiState(
    val isLoading: Boolean = false,
    val availableBalance: String = "0",
    val success: String? = null,
    val error: String? = null,
    val records: List<Any> = emptyList(),
    val showRecords: Boolean = false,
)
