/*
 * An immutable snapshot of screen state: a loading flag, balance text, optional messages, and
 * records.
 */
package wallet

data class C2CUiState(
    val isLoading: Boolean,
    val availableBalance: String,
    val success: String?,
    val error: String?,
    val records: List<Any?>,
    val showRecords: Boolean
)
