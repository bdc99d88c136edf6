/*
 * Builds a relay publish request from a RelayEvent and sends it on each invoke. It launches
 * ExchangeUiState on the app scope with the request id and listener, then calls publishRequest on
 * the connection manager's relay service.
 */
package app.network

import com.valtatix.foundation.network.model.RelayDTO
import events.RelayEvent
import kotlinx.coroutines.launch
import model.DisconnectRequest
import model.RelayTag
import app.provider.AppHelpers
import app.scope.AppScope

class RelayAction(
    private val event: RelayEvent,
    private val reqId: String,
    private val topic: String,
    private val requestId: Long?,
    private val relayHolder: ConnectionManager,
    private val listener: (Result<Unit>) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit {
        // The Params arguments are positional, so this order must match its constructor. reqId is
        // wrapped in DisconnectRequest and relayTagId in RelayTag.
        val params =
            RelayDTO.Publish.Request.Params(
                DisconnectRequest(reqId),
                topic,
                RelayTag(event.relayTagId),
                event.ttl,
                event.message,
                event.prompt,
                event.tag,
                event.attestation,
                event.transportType,
                event.receiverPublicKey
            )
        // A null requestId yields a generated time-based id, which is shared with ExchangeUiState.
        val request = RelayDTO.Publish.Request(id = requestId ?: AppHelpers.generateTimeBasedId(), params = params)

        AppScope.scope.launch {
            ExchangeUiState(request.id, listener, relayService = relayHolder)
        }
        relayHolder.relayService.publishRequest(request)
    }
}
