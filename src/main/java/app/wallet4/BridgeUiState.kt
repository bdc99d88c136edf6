package app.wallet4

import app.wallet.BridgeQuote
import app.chains.Chain

// --- UI state ------------------------------------------------------------------

data class BridgeUiState(
    val step: SwapStep,

    val walletAddress: String,
    val recipient: String,
    val recipientLabel: String,

    // Source leg
    val sourceChain: Chain,
    val sourceSymbol: String,
    val sourceAmount: String,

    // Destination leg
    val destChain: Chain?,
    val destSymbol: String,

    val quote: BridgeQuote?,
    val isLoadingQuote: Boolean,
    val quoteError: String?,

    val isSubmitting: Boolean,
    val submitError: String?,

    val submittedTxHash: String? = null,
    val statusInfo: Any? = null,
) {
    /** The route the quote takes (its label: source chain to destination chain); empty before a quote. */
    val route: String get() = quote?.routeLabel ?: ""

    /** Who carries the route: the quote's provider and protocol. */
    val routeNote: String get() = quote?.let { it.provider + " \u00b7 " + it.protocol } ?: ""
}
