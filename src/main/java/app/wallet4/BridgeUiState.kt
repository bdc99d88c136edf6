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
)
