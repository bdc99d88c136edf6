package app.wallet

/**
 * One address-book entry: a recipient address on one network, its label, whether it is shown
 * highlighted, and when it was last sent to (epoch ms).
 */
data class AddressEntry(
    @JvmField val address: String,
    @JvmField val network: String,
    @JvmField val label: String = "",
    @JvmField val highlighted: Boolean = false,
    @JvmField val lastUsedAt: Long = 0L,
)
