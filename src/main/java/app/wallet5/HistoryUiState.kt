/*
 * Immutable snapshot of history lists with loading and error flags.
 */
package app.wallet5

data class HistoryUiState(
    val deposits: List<Any> = emptyList(),
    val withdrawals: List<Any> = emptyList(),
    val shkdExtracts: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null
)
