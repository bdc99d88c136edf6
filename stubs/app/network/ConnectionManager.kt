// Stand-in for the WalletConnect SDK's base relay client (the renamed SDK com.valtatix.*; R8's
// app.network.c0_2): the relay service's acknowledgement and error streams, the state their results are
// collected into (app.flow.EventCollector kind 5), and whether results are logged.
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

open class ConnectionManager(@JvmField val relayService: RelayService = RelayService(), private val loggingEnabled: Boolean = false) {
    @JvmField val resultState = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    fun isLoggingEnabled(): Boolean = loggingEnabled

    /** The relay socket's connection states as the relay connection reports them (app.network.ConnectWithTimeout waits on them). */
    @JvmField val connectionState = MutableSharedFlow<ChannelState>(replay = 1, extraBufferCapacity = 8)

    /** Ends the connect job [scope] runs, if it still runs. */
    fun cancelJobIfActive(scope: CoroutineScope) {
        scope.coroutineContext[Job]?.takeIf { it.isActive }?.cancel()
    }

    companion object {
        /** A batch result (SwitchAction 7: the items of request [id]) goes into resultState and to [onResult]. */
        @JvmStatic
        fun deliverList(manager: ConnectionManager, items: List<*>, id: Long, onResult: (Any?) -> Unit) {
            manager.resultState.tryEmit(items)
            onResult(items)
        }

        /** A single result (SwitchAction 8: [value] of request [id]) goes into resultState and to [onResult]. */
        @JvmStatic
        fun deliverValue(id: Long?, value: String, manager: ConnectionManager, onResult: (Any?) -> Unit) {
            manager.resultState.tryEmit(value)
            onResult(value)
        }
    }
}

/** The relay's result streams, one per relay call and outcome; the relay connection emits into them. */
class RelayService {
    private val streams = java.util.concurrent.ConcurrentHashMap<String, MutableSharedFlow<Any?>>()

    fun stream(name: String): MutableSharedFlow<Any?> = streams.getOrPut(name) { MutableSharedFlow(extraBufferCapacity = 64) }

    fun observePublishAcknowledgement(): Flow<Any?> = stream("publishAck")
    fun observePublishError(): Flow<Any?> = stream("publishError")
    fun observeProposeSessionAcknowledgement(): Flow<Any?> = stream("proposeSessionAck")
    fun observeProposeSessionError(): Flow<Any?> = stream("proposeSessionError")
    fun observeApproveSessionAcknowledgement(): Flow<Any?> = stream("approveSessionAck")
    fun observeApproveSessionError(): Flow<Any?> = stream("approveSessionError")
    fun observeBatchSubscribeAcknowledgement(): Flow<Any?> = stream("batchSubscribeAck")
    fun observeBatchSubscribeError(): Flow<Any?> = stream("batchSubscribeError")
    fun observeSubscribeAcknowledgement(): Flow<Any?> = stream("subscribeAck")
    fun observeSubscribeError(): Flow<Any?> = stream("subscribeError")
    fun observeUnsubscribeAcknowledgement(): Flow<Any?> = stream("unsubscribeAck")
    fun observeUnsubscribeError(): Flow<Any?> = stream("unsubscribeError")
    /** Sends an unsubscribe request to the relay (the relay connection takes what is emitted here). */
    fun unsubscribeRequest(request: Any) { stream("unsubscribe").tryEmit(request) }
    /** Sends a publish request (app/network/RelayAction) to the relay. */
    fun publishRequest(request: Any) { stream("publish").tryEmit(request) }
    /** Sends a session approval (app/network/ApproveSessionAction) to the relay. */
    fun approveSessionRequest(request: Any) { stream("approveSession").tryEmit(request) }
}
