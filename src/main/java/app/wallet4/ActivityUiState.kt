package app.wallet4

/**
 * Defaults describe an empty, not-loading state with no owning address.
 */
data class ActivityUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val items: List<ActivityItem> = emptyList(),
    /** Address the loaded items belong to. */
    val loadedForAddress: String? = null
)
