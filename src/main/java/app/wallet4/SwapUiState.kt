package app.wallet4

/**
 * Snapshot of everything the screen renders.
 */
data class SwapUiState(
    val fromToken: TokenInfo?,
    val toToken: TokenInfo?,
    val fromTokenList: List<TokenInfo>,
    val toTokenList: List<TokenInfo>,
    val fromAmountInput: String,
    val toAmountDisplay: String,
    val fromBalanceDisplay: String,
    val toBalanceDisplay: String,
    val fromFiatDisplay: String,
    val rateDisplay: String,
    val routesAvailable: Int,
    val bestRoute: SwapRouteView?,
    val etaSeconds: Int,
    val serviceFeeDisplay: String,
    val networkFeeDisplay: String,
    val slippagePct: Double,
    val canSwap: Boolean,
    val disabledReason: String?,
    val isSwapping: Boolean,
    val isLoadingQuote: Boolean,
    val toastMessage: String?,
    /** The submitted swap's status; cleared when a swap starts (StateUpdateAction). */
    val swapTxStatus: String? = null,
)
