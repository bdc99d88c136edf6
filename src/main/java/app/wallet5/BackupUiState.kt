/*
 * Screen state for a backup flow: a loading flag, the last BackupResult and error text.
 */
package app.wallet5

data class BackupUiState(
    val isLoading: Boolean = false,
    val result: BackupResult? = null,
    val error: String? = null
)
