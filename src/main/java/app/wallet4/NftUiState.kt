package app.wallet4

/**
 * Defaults begin in loading with no items, no error and loadedForAddress null.
 */
data class NftUiState(
    val loading: Boolean = true,
    val items: List<Any> = emptyList(),
    val error: Boolean = false,
    val loadedForAddress: String? = null
)
