package app.exchange

import app.auth.WebSocketManager
import com.google.gson.Gson
import org.callavia.phoneos.exchange.model.WsSubscription

/** The futures market socket as the futures screen drives it: the futures side of [WebSocketManager]. */
class FuturesSocket(private val store: WebSocketManager) {
    @JvmField val json = Gson()

    val subscriptions: MutableMap<String, WsSubscription> get() = store.futuresSubscriptions

    fun connect() = store.connectFutures()

    fun send(message: String) = store.sendFutures(message)

    fun subscribe(channel: String, symbol: String?, unit: String?) = store.subscribeFutures(channel, symbol, unit)
}
