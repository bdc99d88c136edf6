package app.dapp

// ═══════════════════════════════════════════════════════════════
//  Discovery Models
// ═══════════════════════════════════════════════════════════════

data class DiscoveryUiState(
    val dexCatalog: DAppCatalog,
    val selectedCategory: String = "All",
    val searchQuery: String = "",
    val favorites: List<Any?> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
)
