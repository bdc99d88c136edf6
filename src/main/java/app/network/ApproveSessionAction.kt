/*
 * Builds an approve-session relay request from the values given to the constructor and sends it
 * whenever the object is invoked as a no-argument function. It first launches ExchangeUiState on
 * the app-wide scope with the request id, the listener and the connection manager. Then it hands
 * the request to the relay service.
 */
package app.network

import com.valtatix.foundation.network.model.RelayDTO
import kotlinx.coroutines.launch
import model.DisconnectRequest
import app.provider.AppHelpers
import app.scope.AppScope

class ApproveSessionAction(
    private val sourceKey: DisconnectRequest,
    private val peerKey: DisconnectRequest,
    private val pairingTopic: String,
    private val accountAddress: String,
    private val methods: List<String>,
    private val events: List<String>,
    private val accounts: List<String>,
    private val sessionProperties: Map<String, Any?>,
    private val scopedProperties: Map<String, Any?>,
    private val expiry: Long,
    private val requestId: Long?,
    private val relayHolder: ConnectionManager,
    private val listener: (Result<Unit>) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit {
        val params =
            RelayDTO.ApproveSession.Request.Params(
                sourceKey = sourceKey,
                peerKey = peerKey,
                pairingTopic = pairingTopic,
                accountAddress = accountAddress,
                methods = methods,
                events = events,
                accounts = accounts,
                sessionProperties = sessionProperties,
                scopedProperties = scopedProperties,
                expiry = expiry
            )
        // A null requestId is replaced by a generated time-based id, and that same id is passed to
        // ExchangeUiState, so both refer to one request.
        val request = RelayDTO.ApproveSession.Request(id = requestId ?: AppHelpers.generateTimeBasedId(), params = params)

        // This coroutine is launched before approveSessionRequest is called. invoke does not wait
        // for it.
        AppScope.scope.launch {
            ExchangeUiState(request.id, listener, relayService = relayHolder)
        }
        relayHolder.relayService.approveSessionRequest(request)
    }
}
