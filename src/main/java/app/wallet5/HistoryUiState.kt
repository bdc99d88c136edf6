package app.wallet5

/**
 * Only error has a default; every other field must be passed.
 */
data class HistoryUiState(
    val deposits: List<Any>,
    val withdrawals: List<Any>,
    val shkdExtracts: List<Any>,
    val isLoading: Boolean,
    val error: String? = null
)
