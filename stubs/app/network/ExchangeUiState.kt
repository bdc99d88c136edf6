// Stand-in for the WalletConnect SDK's relay result observer (R8-merged, under the invented name
// app.network.ExchangeUiState), as app/network/RelayAction and ApproveSessionAction launch it before sending:
// waits for the relay's answer to request [id] (its id on the relay service's publish or approve-session
// acknowledgement stream, or on their error streams) and hands it to [listener] as a success or a failure.
package app.network

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

suspend fun ExchangeUiState(id: Long, listener: (Result<Unit>) -> Unit, relayService: ConnectionManager) {
    val relay = relayService.relayService
    val acknowledged = merge(
        relay.stream("publishAck").map { it to true }, relay.stream("approveSessionAck").map { it to true },
        relay.stream("publishError").map { it to false }, relay.stream("approveSessionError").map { it to false },
    ).first { it.first == id }.second
    listener(if (acknowledged) Result.success(Unit) else Result.failure(IllegalStateException("The relay refused request $id")))
}
