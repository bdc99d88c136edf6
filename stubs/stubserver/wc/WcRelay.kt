// Stand-in for the WalletConnect relay (wss://relay.walletconnect.com): one in-process relay that
// keeps the pairings a dApp opened, the session proposals and sessions between a dApp and the
// wallet, and the dApp's pending JSON-RPC requests. The dApp side (a test's peer) calls pairUri,
// propose and request; the wallet side is the SDK stand-in (WalletKit, SignClient), which hands
// what arrives to the wallet delegate set with WalletKit.setWalletDelegate.
package stubserver.wc

import com.valtatix.android.Core
import java.security.SecureRandom
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import walletmodel.JsonRpcRequest
import walletmodel.SessionProposal
import walletmodel.SessionRequest
import walletmodel.VerifyRequest

object WcRelay {
    /** A pairing the dApp opened: its topic, symmetric key and the proposal it waits to send. */
    class Pairing(val topic: String, val symKey: String, val peer: Core.Model.AppMetaData) {
        /** Epoch seconds after which an unused pairing lapses (five minutes). */
        val expiry = System.currentTimeMillis() / 1000 + 300
        @Volatile var walletPaired = false
        @Volatile var proposal: SessionProposal? = null
        val settled = CompletableFuture<String>()
    }

    private val random = SecureRandom()
    private val ids = AtomicLong(1)
    val pairings = ConcurrentHashMap<String, Pairing>()
    /** Settled sessions by topic, each with the dApp's metadata. */
    val sessions = ConcurrentHashMap<String, Core.Model.AppMetaData>()
    /** The accounts ("eip155:8004:0x...") the wallet approved for each settled session. */
    val sessionAccounts = ConcurrentHashMap<String, List<String>>()
    private val pendingRequests = ConcurrentHashMap<Long, CompletableFuture<String>>()
    /** Each unanswered request's session topic and wc_sessionRequest body, by id. */
    val pendingBodies = ConcurrentHashMap<Long, Pair<String, String>>()

    /** Wallet side: what arrives for it (proposals, requests, deletions). */
    @Volatile var walletListener: WalletListener? = null

    interface WalletListener {
        fun onProposal(proposal: SessionProposal, verify: VerifyRequest)
        fun onRequest(request: SessionRequest, verify: VerifyRequest)
        fun onDelete(topic: String)
    }

    private fun hex(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    // ── dApp side ──

    /** Opens a pairing and returns its URI (wc:topic@2?relay-protocol=irn&symKey=key). */
    fun pairUri(peer: Core.Model.AppMetaData): String {
        val pairing = Pairing(hex(32), hex(32), peer)
        pairings[pairing.topic] = pairing
        return "wc:${pairing.topic}@2?relay-protocol=irn&symKey=${pairing.symKey}"
    }

    /** Proposes a session on a pairing; the wallet hears it once it has paired. */
    fun propose(pairingTopic: String, chains: List<String>): CompletableFuture<String> {
        val pairing = pairings[pairingTopic] ?: throw IllegalArgumentException("No pairing $pairingTopic")
        val proposal = SessionProposal(pairingTopic, hex(32), pairing.peer.name, pairing.peer.description, pairing.peer.url, pairing.peer.icons, chains)
        pairing.proposal = proposal
        if (pairing.walletPaired) deliver(pairing)
        return pairing.settled
    }

    /** Sends a JSON-RPC request on a session; completes with the wallet's result (or fails when rejected). */
    fun request(sessionTopic: String, chainId: String, method: String, params: String): CompletableFuture<String> {
        val peer = sessions[sessionTopic] ?: throw IllegalArgumentException("No session $sessionTopic")
        val id = ids.getAndIncrement()
        val future = CompletableFuture<String>()
        pendingRequests[id] = future
        pendingBodies[id] = sessionTopic to org.json.JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", "wc_sessionRequest")
            .put("params", org.json.JSONObject().put("chainId", chainId).put("request", org.json.JSONObject().put("method", method).put("params", params))).toString()
        walletListener?.onRequest(SessionRequest(sessionTopic, chainId, peer, JsonRpcRequest(id, method, params)), VerifyRequest(peer.url))
        return future
    }

    /** The dApp ends a session. */
    fun disconnect(sessionTopic: String) {
        if (sessions.remove(sessionTopic) != null) walletListener?.onDelete(sessionTopic)
    }

    // ── wallet side ──

    /** The wallet pairs from a URI; false when the URI names no pairing the relay knows. */
    fun pair(topic: String, symKey: String): Boolean {
        val pairing = pairings[topic] ?: return false
        if (pairing.symKey != symKey) return false
        pairing.walletPaired = true
        if (pairing.proposal != null) deliver(pairing)
        return true
    }

    private fun deliver(pairing: Pairing) {
        val proposal = pairing.proposal ?: return
        walletListener?.onProposal(proposal, VerifyRequest(pairing.peer.url))
    }

    private fun pairingOf(proposerPublicKey: String): Pairing? = pairings.values.firstOrNull { it.proposal?.proposerPublicKey == proposerPublicKey }

    /** The wallet approves with its accounts: a session topic is settled and the dApp learns it. */
    fun approve(proposerPublicKey: String, accounts: List<String>): String {
        val pairing = pairingOf(proposerPublicKey) ?: throw IllegalStateException("No proposal $proposerPublicKey")
        val topic = hex(32)
        sessions[topic] = pairing.peer
        sessionAccounts[topic] = accounts
        pairing.proposal = null
        pairing.settled.complete(topic)
        return topic
    }

    /** The wallet rejects a proposal: the dApp's wait fails with the reason. */
    fun reject(proposerPublicKey: String, reason: String) {
        val pairing = pairingOf(proposerPublicKey) ?: throw IllegalStateException("No proposal $proposerPublicKey")
        pairing.proposal = null
        pairing.settled.completeExceptionally(IllegalStateException(reason))
    }

    /** The wallet answers a request. */
    fun respond(sessionTopic: String, id: Long, result: String) {
        if (!sessions.containsKey(sessionTopic)) throw IllegalStateException("No session $sessionTopic")
        val future = pendingRequests.remove(id) ?: throw IllegalStateException("No request $id")
        pendingBodies.remove(id)
        future.complete(result)
    }

    /** The wallet answers a request with an error: the dApp's wait fails with the message. */
    fun respondError(sessionTopic: String, id: Long, message: String) {
        if (!sessions.containsKey(sessionTopic)) throw IllegalStateException("No session $sessionTopic")
        val future = pendingRequests.remove(id) ?: throw IllegalStateException("No request $id")
        pendingBodies.remove(id)
        future.completeExceptionally(IllegalStateException(message))
    }

    /** The wallet ends a session. */
    fun delete(sessionTopic: String) {
        sessions.remove(sessionTopic) ?: throw IllegalStateException("No session $sessionTopic")
        sessionAccounts.remove(sessionTopic)
    }
}
