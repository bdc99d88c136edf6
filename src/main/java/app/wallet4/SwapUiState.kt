/*
 * Holds everything the swap screen renders as one immutable value and provides a mask-driven
 * static copy for building the next state. A caller passes the current state, candidate values and
 * a bit mask. Each set bit keeps the current field and each clear bit takes the argument, so one
 * call can replace any subset of the first 21 fields. swapTxStatus is outside the mask and always
 * carries over unchanged from the state passed in.
 */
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
) {
    companion object {
        /**
         * The lowered copy with defaults (FlowUpdater): each of the first 21 fields whose bit is set in [mask] keeps
         * [state]'s value, the others take the argument; a token picked from the list (a SwapTokenView) becomes the
         * TokenInfo the state holds.
         */
        @JvmStatic
        fun copy(
            state: SwapUiState, fromToken: SwapTokenView?, toToken: SwapTokenView?, fromTokenList: List<TokenInfo>?, toTokenList: List<TokenInfo>?,
            fromAmountInput: String?, toAmountDisplay: String?, fromBalanceDisplay: String?, toBalanceDisplay: String?, fromFiatDisplay: String?,
            rateDisplay: String?, routesAvailable: Int, bestRoute: SwapRouteView?, etaSeconds: Int, serviceFeeDisplay: String?,
            networkFeeDisplay: String?, slippagePct: Double, canSwap: Boolean, disabledReason: String?, isSwapping: Boolean,
            isLoadingQuote: Boolean, toastMessage: String?, mask: Int,
        ): SwapUiState {
            // Because infix and binds tighter than !=, this reads as (mask and (1 shl bit)) != 0.
            // For example, mask 5 (binary 101) keeps fromToken (bit 0) and fromTokenList (bit 2)
            // and takes every other field from the arguments. Mask 0x1FFFFF keeps all 21 fields,
            // and bits above 20 are never tested.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Copies the picked view into a TokenInfo field by field. A null view yields null, so
            // a clear bit with a null view empties that side's token.
            fun token(view: SwapTokenView?) = view?.let { TokenInfo(it.symbol, it.chainKey, it.chainDisplay, it.tokenAddress, it.decimals, it.balanceWei, it.balanceDisplay, it.fiatPerUnitUsd) }
            // For non-nullable fields, an argument whose bit is clear must be non-null, or the !!
            // throws NullPointerException. When the bit is set, the argument is ignored and may be
            // null.
            return state.copy(
                fromToken = if (keep(0)) state.fromToken else token(fromToken),
                toToken = if (keep(1)) state.toToken else token(toToken),
                fromTokenList = if (keep(2)) state.fromTokenList else fromTokenList!!,
                toTokenList = if (keep(3)) state.toTokenList else toTokenList!!,
                fromAmountInput = if (keep(4)) state.fromAmountInput else fromAmountInput!!,
                toAmountDisplay = if (keep(5)) state.toAmountDisplay else toAmountDisplay!!,
                fromBalanceDisplay = if (keep(6)) state.fromBalanceDisplay else fromBalanceDisplay!!,
                toBalanceDisplay = if (keep(7)) state.toBalanceDisplay else toBalanceDisplay!!,
                fromFiatDisplay = if (keep(8)) state.fromFiatDisplay else fromFiatDisplay!!,
                rateDisplay = if (keep(9)) state.rateDisplay else rateDisplay!!,
                routesAvailable = if (keep(10)) state.routesAvailable else routesAvailable,
                bestRoute = if (keep(11)) state.bestRoute else bestRoute,
                etaSeconds = if (keep(12)) state.etaSeconds else etaSeconds,
                serviceFeeDisplay = if (keep(13)) state.serviceFeeDisplay else serviceFeeDisplay!!,
                networkFeeDisplay = if (keep(14)) state.networkFeeDisplay else networkFeeDisplay!!,
                slippagePct = if (keep(15)) state.slippagePct else slippagePct,
                canSwap = if (keep(16)) state.canSwap else canSwap,
                disabledReason = if (keep(17)) state.disabledReason else disabledReason,
                isSwapping = if (keep(18)) state.isSwapping else isSwapping,
                isLoadingQuote = if (keep(19)) state.isLoadingQuote else isLoadingQuote,
                toastMessage = if (keep(20)) state.toastMessage else toastMessage,
            )
        }
    }
}
