// Stand-in for the WalletConnect SDK's unsubscribe listener (R8-merged lambda, kind 4, under an invented name):
// waits for the relay's acknowledgement of request [id] on the relay service's "unsubscribeAck" stream, then
// hands it to [onSuccess].
package relay

import app.network.ConnectionManager
import kotlinx.coroutines.flow.first

suspend fun UnsubscribeCallbackBlock(kind: Int, id: Long, completion: Any?, onSuccess: (Any?) -> Unit, connectionManager: ConnectionManager) {
    onSuccess(connectionManager.relayService.stream("unsubscribeAck").first { it == id })
}
