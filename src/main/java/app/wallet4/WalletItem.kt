/*
 * Holds one wallet entry with value equality over its six fields. hashCode and toString also
 * include an isAsset flag fixed to true, so it adds the same term to every hash and never affects
 * equality.
 */
package app.wallet4

class WalletItem(
    val index: Int,
    val label: String,
    val address: String?,
    val isCurrent: Boolean,
    val isSol: Boolean,
    val isImported: Boolean
) {
    /**
     * The same reference returns true at once. Otherwise all six fields must match, with address
     * compared by null-safe ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is WalletItem) {
                if (index == other.index && label == other.label && address == other.address &&
                    isCurrent == other.isCurrent && isSol == other.isSol && isImported == other.isImported
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = result * 31 + label.hashCode()
        // A null address contributes 0 to the hash.
        result = result * 31 + (address?.hashCode() ?: 0)
        result = result * 31 + isCurrent.hashCode()
        // isAsset is always true
        result = result * 31 + true.hashCode()
        result = result * 31 + isSol.hashCode()
        result = result * 31 + isImported.hashCode()
        return result
    }

    override fun toString(): String =
        "EcoWalletItem(index=$index, label=$label, address=$address, isCurrent=$isCurrent, isAsset=true, " +
            "isSol=$isSol, isImported=$isImported)"
}
