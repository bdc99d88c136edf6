package app.wallet4

/**
 * Defaults begin in loading with no items, no error and loadedForAddress null.
 */
data class NftUiState(
    @JvmField val loading: Boolean = true,
    @JvmField val items: List<Any> = emptyList(),
    @JvmField val error: Boolean = false,
    val loadedForAddress: String? = null
)

/** The NFT tab's state under the name ViewModelActionRunner 1 gives it. */
typealias ChartState = NftUiState
