package app.wallet4

/**
 * Immutable chain entry; data class equality compares key, name and balance text.
 */
internal data class SendableChain(
    val chainKey: String,
    val chainName: String,
    val balance: String
)
