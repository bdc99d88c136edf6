package app.chat.model

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The agents' P2P mesh: one WebSocket to a Gun relay, shared by the process. Messages are Gun's
 * JSON wire messages: a put `{"#": id, "put": {soul: {"_": {"#": soul, ">": {key: state}}, key: value}}}`,
 * a get `{"#": id, "get": {"#": soul}}` (a soul ending in "/" asks for every node under it), and
 * answers that name the request they answer in "@".
 */
object GunRelay {

    /** The relay's address (a setting; runs and tests point it at the local relay). */
    @JvmStatic
    var relayUrl: String = "wss://gun.example/gun"

    val isConnected: AtomicBoolean = AtomicBoolean(false)

    /** The same flag under the name the reconnect task reads. */
    val connected: AtomicBoolean get() = isConnected

    @Volatile
    var webSocket: WebSocket? = null

    /** The wallet address this connection speaks for. */
    @Volatile
    var connectedAddress: String? = null

    /** Topics to (re)subscribe whenever the socket opens. */
    val subscribedTopics: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Ids of the messages already seen, so a message relayed twice is handled once. */
    val messageCache: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Gets waiting for their answer, by the get's message id. */
    val pendingRequests: ConcurrentHashMap<String, CompletableDeferred<JSONObject>> = ConcurrentHashMap()

    val connectionState: MutableStateFlow<ConnectionState> = MutableStateFlow(ConnectionState.DISCONNECTED)

    /** Every message the relay sends us (puts of subscribed souls and answers). */
    val incomingMessages: MutableSharedFlow<JSONObject> = MutableSharedFlow(extraBufferCapacity = 64)

    /** Chat messages of the P2P groups. */
    val messageEvents: MutableSharedFlow<P2PMessage> = MutableSharedFlow(extraBufferCapacity = 64)

    /** What the mesh listens to: the subscribed topics. */
    data class Filter(val topics: Set<String>)

    private val _filter = MutableStateFlow<Filter?>(null)
    val connectionStateFlow: StateFlow<Filter?> = _filter.asStateFlow()

    private val _connecting = MutableStateFlow(false)

    /** True while a connect is under way. */
    val subjects: StateFlow<Boolean> = _connecting.asStateFlow()

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()
    }

    @Volatile
    private var current: Listener? = null

    fun connect() {
        webSocket?.cancel()
        _connecting.value = true
        connectionState.value = ConnectionState.CONNECTING
        val listener = Listener()
        current = listener
        webSocket = client.newWebSocket(Request.Builder().url(relayUrl).build(), listener)
    }

    fun subscribe(topic: String) {
        subscribedTopics.add(topic)
        _filter.value = Filter(subscribedTopics.toSet())
        send(JSONObject().put("#", newId()).put("get", JSONObject().put("#", topic)))
    }

    /** Writes [data] as the node [soul], each field stamped with [state]. */
    fun sendPut(soul: String, data: Map<String, Any?>, state: Double): String {
        val states = JSONObject()
        val node = JSONObject()
        for ((key, value) in data) {
            states.put(key, state)
            node.put(key, value ?: JSONObject.NULL)
        }
        node.put("_", JSONObject().put("#", soul).put(">", states))
        val id = newId()
        send(JSONObject().put("#", id).put("put", JSONObject().put(soul, node)))
        return id
    }

    /** Asks for the node [soul] (or every node under it); the answer also arrives on [incomingMessages]. */
    fun sendGet(soul: String): CompletableDeferred<JSONObject> {
        val id = newId()
        val answer = CompletableDeferred<JSONObject>()
        pendingRequests[id] = answer
        if (!send(JSONObject().put("#", id).put("get", JSONObject().put("#", soul)))) {
            pendingRequests.remove(id)
            answer.completeExceptionally(IllegalStateException("Gun relay not connected"))
        }
        return answer
    }

    private fun send(message: JSONObject): Boolean {
        val socket = webSocket ?: return false
        messageCache.add(message.getString("#"))
        return socket.send(message.toString())
    }

    private fun newId(): String = UUID.randomUUID().toString().replace("-", "").take(12)

    private class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (current !== this) return
            GunRelay.webSocket = webSocket
            isConnected.set(true)
            for (topic in subscribedTopics.toList()) subscribe(topic)
            _connecting.value = false
            connectionState.value = ConnectionState.CONNECTED
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = try {
                JSONObject(text)
            } catch (e: Exception) {
                Log.w("GunRelay", "not a Gun message: ${e.message}")
                return
            }
            val id = message.optString("#")
            if (id.isNotEmpty() && !messageCache.add(id)) return
            message.optString("@").takeIf { it.isNotEmpty() }?.let { pendingRequests.remove(it)?.complete(message) }
            incomingMessages.tryEmit(message)
        }

        /** The relay closes (it goes away): the close is answered, so the socket ends (onClosed) rather than seeming open until a write fails. */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, null) }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.w("GunRelay", "relay connection failed: ${t.message}")
            dropped(webSocket)
        }

        private fun dropped(webSocket: WebSocket) {
            if (current !== this) return
            current = null
            GunRelay.webSocket = null
            isConnected.set(false)
            _connecting.value = false
            connectionState.value = ConnectionState.DISCONNECTED
        }
    }
}
