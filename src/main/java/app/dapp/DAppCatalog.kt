package app.dapp

/**
 * What the dApp discovery page shows: the hero event, the featured DEX entries, the category tabs
 * in order, and each category's entries (keyed by the same strings as the tabs).
 */
data class DAppCatalog(
    val hero: FarmEvent,
    val dexFeatured: List<DAppDiscoveryEntry>,
    val categories: List<String>,
    val sections: Map<String, List<DAppDiscoveryEntry>>,
)
