package app.wallet4

/**
 * One activity row; blockNumber and gasUsed are nullable, and amount is kept as text.
 */
data class ActivityItem(
    @JvmField val hash: String,
    val chainKey: String,
    val chainName: String,
    val counterparty: String,
    val amount: String,
    val assetSymbol: String,
    val isOut: Boolean,
    val status: String,
    val timestamp: Long,
    val blockNumber: Long?,
    val gasUsed: String?,
    val txType: String,
    val explorerUrl: String
) {
    /** The row's texts a long press copies (DispatchToastAction): the transaction hash first, the counterparty's address second. */
    @JvmField val primaryText: String = hash
    @JvmField val secondaryText: String = counterparty
}
