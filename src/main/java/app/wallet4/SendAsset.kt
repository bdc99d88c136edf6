package app.wallet4

/**
 * usdPerUnit falls back to 0.135 when a caller does not pass it.
 */
data class SendAsset @JvmOverloads constructor(
    val symbol: String,
    val chain: app.ui.compose.BadgeTone,
    val balance: String,
    val usdPerUnit: Double = 0.135,
    val chainKey: String,
    val contractAddress: String?,
    val decimals: Int,
    val isNative: Boolean,
) {
    /** The coin the send moves: the asset itself (the fee and address checks read its chain). */
    val coin: SendAsset get() = this
}
