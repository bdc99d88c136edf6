package app.wallet2

/** An entry ordered by its rank, lowest first (FieldComparator kind 3). */
open class RankedEntry(@JvmField val rank: Int)

/**
 * A token of the registry's cached remote list or of the user's own list: its contract address
 * (null for a native coin), decimals, whether it is native, its sort number and whether it shows.
 */
class TokenEntry(
    @JvmField val symbol: String,
    @JvmField val name: String,
    @JvmField val address: String?,
    @JvmField val decimals: Int,
    @JvmField val isNative: Boolean,
    sortNum: Int,
    @JvmField val visible: Boolean,
) : RankedEntry(sortNum) {
    val sortNum: Int get() = rank
}

/** A token the user added by its contract address; the same entry as the registry's. */
typealias UserToken = TokenEntry
