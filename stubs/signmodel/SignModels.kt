// Stand-in for the Sign SDK's Sign.Model / Sign.Params classes under the invented package
// signmodel: a settled session, the approval (with its namespaces) or rejection of a proposal, and
// Sign's error.
package signmodel

import com.valtatix.android.Core

data class Session(val topic: String, val metaData: Core.Model.AppMetaData?)

/** A namespace the wallet approves: its chains ("eip155:8004") and accounts ("eip155:8004:0x..."), its methods and events. */
data class SessionNamespace(
    val chains: List<String>, val accounts: List<String>, val methods: List<String> = emptyList(), val events: List<String> = emptyList(),
)

/** The session's extra properties an approval may carry. */
data class SessionProperties(val entries: List<Any?>)

data class ApproveParams(val proposerPublicKey: String, val namespaces: Map<String, SessionNamespace>, val properties: SessionProperties? = null)

data class RejectParams(val proposerPublicKey: String, val reason: String = "User rejected")

data class Error(val throwable: Throwable)
