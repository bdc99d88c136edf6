package app.dapp

// ═══════════════════════════════════════════════════════════════
//  Discovery Models
// ═══════════════════════════════════════════════════════════════

data class DiscoveryUiState(
    val page: UrbitSpacesPageDto,
    val selectedCategory: String = "All",
    val searchQuery: String = "",
    val favorites: List<Any?> = emptyList(),
    val loading: Boolean = true,
    val error: String? = null,
)
