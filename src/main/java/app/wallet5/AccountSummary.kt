/*
 * Immutable per-account list entry holding an index, label, nullable address and kind flags.
 */
package app.wallet5

data class AccountSummary(
    val index: Int,
    val label: String,
    val address: String?,
    val isAsset: Boolean,
    val isSol: Boolean,
    val isImported: Boolean,
)
