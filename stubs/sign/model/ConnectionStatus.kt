// Stand-ins for the WalletConnect Sign SDK's connection state model (Sign.Model.ConnectionState: available or
// not, with the reason) and its failure reason under the invented names sign.model.ConnectionStatus and
// sign.model.ConnectionFailed, as the tree's sign/model/ConnectionStateCollector reports them.
package sign.model

data class ConnectionStatus(val isAvailable: Boolean = true, val reason: ConnectionState? = null)

class ConnectionFailed(@JvmField val throwable: Throwable) : ConnectionState()
