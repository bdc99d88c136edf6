package app.walletconnect.ui

import walletmodel.SessionProposal
import walletmodel.SessionRequest
import walletmodel.VerifyRequest

/** UI state for the WalletConnect page. */
data class WcUiState(
    /** Entered pairing URI. */
    @JvmField val pairUriInput: String = "",
    /** WalletConnect sessions. */
    val sessions: List<WcSession> = emptyList(),
    /** Pending session proposal. */
    val pendingProposal: SessionProposal? = null,
    /** Pending session request. */
    val pendingRequest: SessionRequest? = null,
    /** Pending verify request. */
    val pendingVerify: VerifyRequest? = null,
    /** One-shot toast message. */
    val toast: String? = null,
    /** True while pairing from a URI. */
    val isPairing: Boolean = false,
    /** Analysis result for the pending sign request. */
    val pendingSignAnalysis: VerificationResult? = null,
    /** Whether the user consented to the risk of this sign request. */
    val signRiskConsented: Boolean = false,
)
