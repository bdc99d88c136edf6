/*
 * Runs one of four manager actions chosen by the action code. Code 0 passes a
 * LifecycleEventHandler built with 2 to j0_2.f0.c0.a. Code 1 pauses both sockets, 2 connects the
 * spot socket, and any other value connects the futures socket. The pause keeps the subscriptions,
 * cancels reconnects, closes the sockets, and clears their references and connected flags.
 */
package app.auth;

import android.util.Log;

import androidx.lifecycle.j0_2;

import app.core.LifecycleEventHandler;
import bo.WebSocketConnection;

public final class LifecycleTask implements Runnable {
    public final int action;
    public final WebSocketManager manager;

    public LifecycleTask(WebSocketManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }


    @Override
    public final void run() {
        switch (action) {
            case 0:
                final WebSocketManager webSocketManager = manager;
                j0_2.f0.c0.a(new LifecycleEventHandler(2, webSocketManager));
                return;
            case 1:
                WebSocketManager webSocketManager2 = manager;
                // Nothing to pause when neither socket is connected; inBackground stays unchanged then.
                if (!webSocketManager2.spotConnected && !webSocketManager2.futuresConnected) {
                    return;
                }
                Log.d("WebSocketManager", "App > 60s in background, pausing WS (keeping " + webSocketManager2.spotSubscriptions.size() + " spot + " + webSocketManager2.futuresSubscriptions.size() + " futures subs)");
                // inBackground marks the pause; subscriptions are left in place, so a later reconnect can restore them.
                webSocketManager2.inBackground = true;
                webSocketManager2.cancelFuturesReconnect();
                webSocketManager2.cancelSpotReconnect();
                try {
                    WebSocketConnection webSocketConnection = webSocketManager2.spotSocket;
                    if (webSocketConnection != null) {
                        // Close code 1000 is the WebSocket normal-closure status. Any exception
                        // from close is swallowed, so the other socket is still closed and the
                        // fields below are still cleared.
                        webSocketConnection.close(1000, "background pause");
                    }
                } catch (Exception unused) {
                }
                try {
                    WebSocketConnection webSocketConnection2 = webSocketManager2.futuresSocket;
                    if (webSocketConnection2 != null) {
                        webSocketConnection2.close(1000, "background pause");
                    }
                } catch (Exception unused2) {
                }
                // The references and connected flags are cleared even when close threw.
                // HeartbeatTask then sees its flag false and stops rescheduling.
                webSocketManager2.spotSocket = null;
                webSocketManager2.futuresSocket = null;
                webSocketManager2.spotConnected = false;
                webSocketManager2.futuresConnected = false;
                return;
            case 2:
                // Cases 2 and default start the spot and futures connections respectively.
                manager.connectSpot();
                return;
            default:
                manager.connectFutures();
                return;
        }
    }
}
