package app.session

import com.valtatix.android.internal.common.JsonRpcResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The sign engine's log: lines and errors in the order they came. */
class EngineLogger {
    val lines = mutableListOf<String>()

    fun log(message: String) {
        lines += message
    }

    fun error(error: Throwable) {
        lines += "error: ${error.message}"
    }
}

/** A session delete request on [topic]. */
class DisconnectRequest(val topic: String)

/** The sessions the wallet holds, by topic. */
class SessionStorage {
    val topics = mutableSetOf<String>()

    fun deleteSession(request: DisconnectRequest) {
        topics.remove(request.topic)
    }
}

/** The symmetric keys of the sessions, by topic. */
class KeyManagement {
    val keys = mutableMapOf<String, ByteArray>()

    fun removeKeys(topic: String) {
        keys.remove(topic) ?: throw IllegalStateException("No keys for topic $topic")
    }
}

/** The relay topics the wallet listens on. */
class JsonRpcInteractor {
    val subscriptions = mutableSetOf<String>()

    fun unsubscribe(request: DisconnectRequest, onFailure: (Throwable) -> Unit) {
        if (!subscriptions.remove(request.topic)) onFailure(IllegalStateException("Not subscribed to ${request.topic}"))
    }
}

/** The disconnect use case (SwitchAction 5): after the delete is sent, the session, its keys and its subscription go. */
class DisconnectHandler(
    val logger: EngineLogger,
    val sessionStorage: SessionStorage,
    val keyManagement: KeyManagement,
    val jsonRpcInteractor: JsonRpcInteractor,
)

/** The session-request use case (SwitchAction 6): the requests still waiting for the wallet's answer, by id. */
class SessionRequestHandler(val logger: EngineLogger) {
    val pending = mutableMapOf<Long, String>()
}

/** Kind 1: once the answer to a session request is sent, the request no longer waits. */
class SessionResponseTask(
    private val handler: SessionRequestHandler,
    private val response: JsonRpcResponse,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> handler.pending.remove(response.id)
            else -> throw IllegalArgumentException("SessionResponseTask kind $kind")
        }
    }
}
