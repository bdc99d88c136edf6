// Stand-in for WalletKit's Wallet.Model / Wallet.Params classes under the invented package
// walletmodel: a session proposal from a dApp, a session request (a JSON-RPC call from the dApp),
// the verify context of either, a session, the wallet's answers and the ping results, and the
// wallet delegate's other events (a deletion, settle and update answers, the relay connection).
package walletmodel

import com.valtatix.android.Core
import models.BaseModel

data class SessionProposal(
    val pairingTopic: String,
    val proposerPublicKey: String,
    val name: String,
    val description: String,
    val url: String,
    val icons: List<String>,
    val requiredChains: List<String>,
) : BaseModel() {
    /** The required chains by namespace ("eip155:1" is in eip155), as a proposal's required namespaces name them. */
    val requiredNamespaces: Map<String, ProposalNamespace>
        get() = requiredChains.groupBy { it.substringBefore(':') }.mapValues { (_, chains) -> ProposalNamespace(chains, emptyList(), emptyList()) }

    /** The stand-in's proposals carry no optional namespace. */
    val optionalNamespaces: Map<String, ProposalNamespace> get() = emptyMap()
}

/** A namespace a proposal asks for: its chains, methods and events. */
data class ProposalNamespace(val chains: List<String>?, val methods: List<String>, val events: List<String>)

data class JsonRpcRequest(val id: Long, val method: String, val params: String)

data class SessionRequest(
    val topic: String,
    val chainId: String?,
    val peerMetaData: Core.Model.AppMetaData?,
    val request: JsonRpcRequest,
) : BaseModel()

/** Where a proposal or request came from, as the relay saw it. */
data class VerifyRequest(val origin: String) : BaseModel()

data class Session(val topic: String, val metaData: Core.Model.AppMetaData?) : BaseModel()

data class SessionReject(val proposerPublicKey: String, val reason: String = "User rejected") : BaseModel()

data class JsonRpcResult(val id: Long, val result: String) : BaseModel()

data class SessionRequestResponse(val sessionTopic: String, val jsonRpcResponse: JsonRpcResult) : BaseModel()

data class PingSuccess(val topic: String) : BaseModel()

data class PingError(val error: Throwable) : BaseModel()

/** WalletKit's error (Wallet.Model.Error): an init or approve call's failure. */
data class WalletKitError(@JvmField val cause: Throwable) : BaseModel()

fun signmodel.Session.toWalletSession(): Session = Session(topic, metaData)

data class SessionDelete(val topic: String) : BaseModel()

data class SettledSessionResponse(val session: Session?) : BaseModel()

data class SessionUpdateResponse(val topic: String) : BaseModel()

data class ConnectionState(val isAvailable: Boolean) : BaseModel()
