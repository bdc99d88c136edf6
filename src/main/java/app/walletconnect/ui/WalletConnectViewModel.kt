package app.walletconnect.ui

import android.content.Context
import android.util.Log
import app.chains.Chain
import app.chains.Chains
import com.probe.phone.R
import com.valtatix.android.Core
import com.valtatix.walletkit.client.WalletPayHelper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import signmodel.ApproveParams
import signmodel.RejectParams
import signmodel.SessionNamespace
import wallet.WalletRepository
import walletmodel.JsonRpcResult
import walletmodel.ResponseError
import walletmodel.SessionProposal
import walletmodel.SessionReject
import walletmodel.SessionRequest
import walletmodel.SessionRequestResponse
import walletmodel.SessionResponse
import walletmodel.VerifyRequest
import walletmodel.toWalletSession

/**
 * Holds the active WalletConnect sessions, the pending proposal and the pending
 * session request, and signs messages with the wallet's credentials.
 */
class WalletConnectViewModel(
    internal val context: Context,
    internal val repository: WalletRepository
) {
    private val _sessions = MutableStateFlow<List<WcSession>>(emptyList())
    val sessions: StateFlow<List<WcSession>> = _sessions.asStateFlow()

    @JvmField internal val _proposal = MutableStateFlow<SessionProposal?>(null)
    val proposal: StateFlow<SessionProposal?> = _proposal.asStateFlow()


    @JvmField internal val _signingRequest = MutableStateFlow<SessionRequest?>(null)
    val signingRequest: StateFlow<SessionRequest?> = _signingRequest.asStateFlow()

    @Volatile private var pending: Boolean = false

    private val _session = MutableStateFlow<Core.Model.Session?>(null)
    val session: StateFlow<Core.Model.Session?> = _session.asStateFlow()

    /**
     * Holds up to 20 unread messages and drops the oldest when full, so tryEmit never fails and
     * the newest message is kept.
     */
    val _events = MutableSharedFlow<Any>(extraBufferCapacity = 20, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /** Messages for the UI. */
    val events: SharedFlow<Any> = _events.asSharedFlow()

    /** Where the pending proposal or request came from, as the wallet delegate hands it on. */
    val verifyContext = MutableStateFlow<VerifyRequest?>(null)

    /** Set by the WalletConnect start-up task once Core and WalletKit are initialized. */
    @Volatile var initialized: Boolean = false

    fun refreshSessions() {
        // Any failure keeps the previous session list and is only logged.
        runCatching {
            val active = com.valtatix.sign.client.a_2.b.a.getListOfActiveSessions()
                .map { it.toWalletSession() }
            _sessions.value = active.map { session ->
                val meta = session.metaData
                WcSession(
                    session.topic,
                    meta?.name ?: "?",
                    meta?.url ?: "",
                    meta?.icons?.firstOrNull()
                )
            }
        }.onFailure { Log.e(/* tag = */ TAG, /* msg = */ "refreshSessions: ${it.message}") }
    }

    /** The wallet delegate's hand-over: a dApp's proposal waits for the user, with where it came from. */
    fun onSessionProposal(proposal: SessionProposal, verify: VerifyRequest) {
        verifyContext.value = verify
        _proposal.value = proposal
    }

    /** The wallet delegate's hand-over: a dApp's request (personal_sign, ...) waits for the user. */
    fun onSessionRequest(request: SessionRequest, verify: VerifyRequest) {
        verifyContext.value = verify
        _signingRequest.value = request
    }

    /**
     * Approves the pending proposal on its EVM chains that this wallet supports (CHAIN_IDS), with the
     * active account's address as the account on each (the current account, as KycAction 9 gives it).
     * With no wallet or no supported chain the proposal is rejected and the reason told as an event;
     * once the session settles the list is read again.
     */
    suspend fun approveSession() {
        val proposal = _proposal.value ?: return
        val address = repository.getActiveAddress()
        val chains = proposal.requiredChains.filter { it in CHAIN_IDS }
        val error = when {
            address == null -> "No wallet — please create or import first"
            chains.isEmpty() -> context.getString(R.string.wc_err_unsupported_chains_fmt, proposal.requiredChains.joinToString())
            else -> null
        }
        if (error != null) {
            _events.tryEmit(error)
            rejectSession()
            return
        }
        val params = ApproveParams(proposal.proposerPublicKey, mapOf("eip155" to SessionNamespace(chains, chains.map { "$it:$address" })))
        com.valtatix.sign.client.a_2.b.approveSession(
            params,
            {
                _proposal.value = null
                refreshSessions()
            },
            { _events.tryEmit("Approval failed: ${it.throwable.message}") }
        )
    }

    /** Drops the pending proposal without answering it (KycAction 9 on a namespace it can't approve, 10). */
    fun reset() {
        _proposal.value = null
    }

    fun rejectSession() {
        val proposal = _proposal.value ?: return
        val proposerPublicKey = proposal.proposerPublicKey
        val reject = SessionReject(proposerPublicKey)
        // The proposal is cleared only once the rejection is sent; on error it stays set.
        val onSuccess: (SessionReject) -> Unit = {
            _proposal.value = null
            Log.d(/* tag = */ TAG, /* msg = */ "Rejection sent for $proposerPublicKey")
        }
        val onError: (Throwable) -> Unit = {
            Log.e(/* tag = */ TAG, /* msg = */ "Rejection failed for $proposerPublicKey", /* tr = */ it)
        }
        com.valtatix.sign.client.a_2.b.rejectSession(
            RejectParams(proposerPublicKey),
            { onSuccess(reject) },
            { onError(it.throwable) }
        )
    }

    fun approveRequest(result: String) {
        val req = _signingRequest.value ?: return
        // The request is cleared only after the response is sent; on failure it stays set and a
        // message is emitted.
        com.valtatix.walletkit.client.a_2.b(
            SessionRequestResponse(req.topic, JsonRpcResult(req.request.id, result)),
            { _signingRequest.value = null },
            { _events.tryEmit("Signing failed: ${it.throwable.message}") }
        )
    }

    /** Answers the pending request with the user's rejection (an error, WalletPayHelper); cleared once it is sent. */
    fun rejectRequest() {
        val req = _signingRequest.value ?: return
        WalletPayHelper.respondSessionRequest(
            SessionResponse(req.topic, ResponseError(req.request.id, "User rejected")),
            { _signingRequest.value = null },
            { _events.tryEmit("Rejection failed: $it") }
        )
    }

    suspend fun signMessage(message: String): String? {
        // Returns null when no credentials are stored, so nothing is signed. The active account's
        // key (the account the session was approved with, unless another was made active since).
        val credentials = repository.loadActiveCredentials() ?: return null
        // Input starting with "0x" is decoded as hex into raw bytes; any other text is signed as
        // its UTF-8 bytes.
        val msgBytes = if (message.startsWith("0x")) {
            Numeric.hexStringToByteArray(message)
        } else {
            message.toByteArray()
        }
        val sig = Sign.signPrefixedMessage(msgBytes, credentials.ecKeyPair)
        // r and s are padded to 64 hex characters because leading zero bytes are dropped in
        // conversion; a 31-byte r gains "00".
        val r = Numeric.toHexStringNoPrefix(sig.r).padStart(64, '0')
        val s = Numeric.toHexStringNoPrefix(sig.s).padStart(64, '0')
        val v = String.format("%02x", sig.v[0].toInt() and 0xFF)
        // 64 + 64 + 2 hex characters give a 65-byte signature in r, s, v order.
        return "0x" + r + s + v
    }

    companion object {
        private const val TAG = "WalletConnect"

        /**
         * Only EVM chains are included, in the form "eip155:<chainId>"; chainId 1 becomes
         * "eip155:1".
         */
        @JvmField
        val CHAIN_IDS: List<String> = Chains.all.filterIsInstance<Chain>()
            .filter { it.isEvm }
            .map { "eip155:${it.chainId}" }
    }
}
