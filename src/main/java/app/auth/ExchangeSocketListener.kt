/*
 * Routes websocket callbacks inherited from CloseUtils to one of two kinds of target. For the spot
 * and futures sockets, it updates a shared WebSocketManager. Text frames go to handleSocketText in
 * the manager's coroutine scope. An open marks the socket connected, zeroes its retry count, posts
 * a HeartbeatTask and re-sends the saved subscriptions. Closing or failure clears the connected
 * flag, and a failure also schedules a LifecycleTask after a growing delay. The observer variant
 * instead wraps each callback as an event for an ObserverWrapper.
 */
package app.auth

import android.util.Log
import app.holder.CloseUtils
import bo.WebSocketConnection
import kn.ActionRunner
import kn.HttpResponse
import lj.ObserverWrapper
import lj.b_2
import ng.BytesPayload
import ng.ClosedEvent
import ng.ClosingEvent
import ng.CloseInfo
import ng.FailureEvent
import ng.MessageEvent
import ng.OpenEvent
import ng.TextPayload
import kotlinx.coroutines.launch
import t.HashUtil

// kind 0: spot socket, 1: futures socket, 2: events forwarded to an observer
class ExchangeSocketListener : CloseUtils {

    val kind: Int
    /**
     * Holds the manager for kinds 0 and 1 and the ObserverWrapper for kind 2; each callback casts
     * it according to kind.
     */
    val target: Any

    /**
     * Only this no-argument constructor builds the observer variant.
     */
    constructor() : super() {
        kind = 2
        target = ObserverWrapper(b_2())
    }

    constructor(manager: WebSocketManager, kind: Int) : super() {
        this.kind = kind
        target = manager
    }

    override fun onMessage(webSocket: ActionRunner, body: String) {
        when (kind) {
            0 -> {
                val m = target as WebSocketManager
                // Launching lets the socket callback return at once, while handleSocketText runs
                // in the manager's scope.
                m.scope.launch {
                    m.handleSocketText(body)
                }
            }
            1 -> {
                val m = target as WebSocketManager
                m.scope.launch {
                    m.handleSocketText(body)
                }
            }
            else -> (target as ObserverWrapper).onNext(MessageEvent(TextPayload(body)))
        }
    }


    override fun onOpen(webSocket: ActionRunner, response: HttpResponse) {
        when (kind) {
            0 -> {
                Log.d("WebSocketManager", "Spot WebSocket connected to wss://ws.exchange.example/newserver")
                val m = target as WebSocketManager
                m.spotConnected = true
                m.spotRetries = 0
                m.cancelFuturesReconnect()
                // The new HeartbeatTask is stored in futuresReconnectTask and posted to run 30000
                // ms after the open.
                m.futuresReconnectTask = HeartbeatTask(m, 1).also {
                    m.mainHandler.postDelayed(it, 30000L)
                }
                // Re-sending every saved subscription restores the feeds on a reconnected socket.
                m.spotSubscriptions.values.forEach { m.sendSubscription(it) }
            }
            1 -> {
                Log.d("WebSocketManager", "Futures WebSocket connected to wss://ws.exchange.example/futures")
                val m = target as WebSocketManager
                m.futuresConnected = true
                m.futuresRetries = 0
                m.cancelSpotReconnect()
                m.spotReconnectTask = HeartbeatTask(m, 0).also {
                    m.mainHandler.postDelayed(it, 30000L)
                }
                // Futures subscriptions are passed through encoder.h before sendFutures, while the
                // spot path hands them straight to sendSubscription.
                m.futuresSubscriptions.values.forEach { m.sendFutures(m.encoder.h(it)) }
            }
            else -> (target as ObserverWrapper).onNext(OpenEvent(webSocket))
        }
    }


    override fun onMessage(webSocket: ActionRunner, bytes: io.m) {
        when (kind) {
            // Binary frames reach only the observer; both manager sockets ignore them.
            2 -> (target as ObserverWrapper).onNext(MessageEvent(BytesPayload(bytes.s())))
            else -> {}
        }
    }
    
    override fun onClosing(webSocket: ActionRunner, code: Int, reason: String) {
        when (kind) {
            0 -> {
                // Answers the peer's close with the normal closure code 1000.
                webSocket.close(1000, null)
                (target as WebSocketManager).spotConnected = false
                // Because target is a val, the cast above smart-casts it here. The field is
                // cleared only if it still refers to this socket, so a newer socket is left
                // untouched.
                if (target.spotSocket === webSocket) target.spotSocket = null
            }
            1 -> {
                webSocket.close(1000, null)
                (target as WebSocketManager).futuresConnected = false
            }
            else -> (target as ObserverWrapper).onNext(ClosingEvent(CloseInfo(code, reason)))
        }
    }

    override fun onFailure(webSocket: WebSocketConnection, t: Exception, response: HttpResponse?) {
        when (kind) {
            0 -> {
            HashUtil.log("Spot WebSocket failure: ", t.message, "WebSocketManager")
            val m = target as WebSocketManager
            m.spotConnected = false
            if (m.spotSocket === webSocket) m.spotSocket = null
            m.cancelFuturesReconnect()
            // The cap is ten retries, and a successful open resets the counter to 0.
            if (m.spotRetries >= 10) {
                Log.e("WebSocketManager", "Max spot reconnect attempts reached")
                return
            }
            // The delay grows linearly: the first failure waits 5000 ms, the second 10000 ms, and
            // the tenth 50000 ms.
            m.spotRetries++
            m.mainHandler.postDelayed(LifecycleTask(m, 2), 5000L * m.spotRetries)
            }
            1 -> {
            HashUtil.log("Futures WebSocket failure: ", t.message, "WebSocketManager")
            val m = target as WebSocketManager
            m.futuresConnected = false
            m.cancelSpotReconnect()
            if (m.futuresRetries >= 10) {
                Log.e("WebSocketManager", "Max futures reconnect attempts reached")
                return
            }
            m.futuresRetries++
            m.mainHandler.postDelayed(LifecycleTask(m, 3), 5000L * m.futuresRetries)
            }
            else -> (target as ObserverWrapper).onNext(FailureEvent(t))
        }
    }

    override fun onClosed(webSocket: ActionRunner, code: Int, reason: String) {
        when (kind) {
            // Only the observer variant reports the closed event; the manager sockets defer to
            // CloseUtils.
            2 -> (target as ObserverWrapper).onNext(ClosedEvent(CloseInfo(code, reason)))
            else -> super.onClosed(webSocket, code, reason)
        }
    }
}
