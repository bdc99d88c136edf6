// Stand-ins for the WalletConnect Sign SDK's JSON-RPC answer models and client parameters under the invented
// names the tree's WalletPayHelper uses: ConnectionSuccess (a result for request id), ConnectionError (an error
// code and message for request id), RespondParams (the session topic and the answer), CoreAdapter (the Sign
// client's init parameters: the core client).
package sign.model

import com.valtatix.android.CoreInterface

class ConnectionSuccess(@JvmField val id: Long, @JvmField val result: String) : ConnectionState()

class ConnectionError(@JvmField val code: Int, @JvmField val message: String, @JvmField val id: Long) : ConnectionState()

data class RespondParams(val sessionTopic: String, val jsonRpcResponse: ConnectionState)

data class CoreAdapter(val core: CoreInterface)
