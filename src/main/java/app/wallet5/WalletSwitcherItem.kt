/*
 * Holds one wallet-switcher row: index, label, optional address and flags.
 */
package app.wallet5

data class WalletSwitcherItem(
    val index: Int,
    val label: String,
    val address: String?,
    val isActive: Boolean,
    val isAsset: Boolean,
    val isSol: Boolean,
    val isImported: Boolean
)
