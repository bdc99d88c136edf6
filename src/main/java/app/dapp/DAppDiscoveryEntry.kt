/*
 * One dApp listing. launchEntry keys favourites by url and stores the name, emoji, category and
 * description.
 */
package app.dapp

data class DAppDiscoveryEntry(
    val name: String,
    val url: String,
    val emoji: String,
    val description: String,
    val category: String,
    val tag: String?,
    val tvl: String?,
    val colorHex: String?,
    val featured: Boolean,
)
