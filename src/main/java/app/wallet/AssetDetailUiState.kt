/*
 * Immutable screen state for one asset, where balance, USD value and 24h change arrive as
 * pre-formatted strings with loading and bookmark flags.
 */
package app.wallet

data class AssetDetailUiState(
    @JvmField val symbol: String,
    val name: String,
    val displayBalance: String,
    val usdValue: String,
    val change24hLabel: String,
    val changePositive: Boolean,
    val sparkline7d: List<Any>,
    val timeWindow: String,
    val chains: List<Any>,
    @JvmField val activity: List<Any>,
    val bookmarked: Boolean,
    val loading: Boolean
)
