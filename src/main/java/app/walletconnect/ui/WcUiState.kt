package app.walletconnect.ui

import wallet.SessionProposal
import wallet.SessionRequest
import wallet.VerifyRequest

/** UI state for the WalletConnect page. */
data class WcUiState(
    /** Entered pairing URI. */
    val pairUriInput: String,
    /** WalletConnect sessions. */
    val sessions: List<WcSession>,
    /** Pending session proposal. */
    val pendingProposal: SessionProposal?,
    /** Pending session request. */
    val pendingRequest: SessionRequest?,
    /** Pending verify request. */
    val pendingVerify: VerifyRequest?,
    /** One-shot toast message. */
    val toast: String?,
    /** True while pairing from a URI. */
    val isPairing: Boolean,
    /** Analysis result for the pending sign request. */
    val pendingSignAnalysis: VerificationResult?,
    /** Whether the user consented to the risk of this sign request. */
    val signRiskConsented: Boolean,
)
