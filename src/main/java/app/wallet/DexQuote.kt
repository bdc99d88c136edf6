package app.wallet

/**
 * The wallet backend's DEX quote (DexQuoteFetcher reads it from /dex/quote): the pair's symbols and
 * amounts as shown, the price impact, fee and slippage, and the transaction to sign when the reply
 * carries txData (its to, data, value and gas limit; null without it).
 */
data class DexQuote(
    val id: String,
    val chainKey: String,
    val dexName: String,
    val tokenInSymbol: String,
    val tokenOutSymbol: String,
    val amountInDisplay: String,
    val amountOutDisplay: String,
    val priceImpact: String,
    val fee: String,
    val slippage: Double,
    val txTo: String?,
    val txData: String?,
    val txValue: String?,
    val txGasLimit: String?,
)
