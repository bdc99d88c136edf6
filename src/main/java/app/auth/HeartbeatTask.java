/*
 * Runs a self-rescheduling keep-alive on the manager's main handler: target 0 watches the futures
 * socket and any other value watches the spot socket. Each run sends a pong event if that socket
 * is marked connected, then posts itself again 30 seconds later. Once the socket is no longer
 * marked connected, the run returns without reposting, so the loop stops. pingInFlight is one flag
 * shared by both targets, and the socket is read and used under sendLock.
 */
package app.auth;

import bo.WebSocketConnection;

/**
 * Sends a pong over the futures (0) or spot (other) socket every 30 seconds while it is connected.
 */
public final class HeartbeatTask implements Runnable {
    public final int target;
    public final WebSocketManager manager;

    public HeartbeatTask(WebSocketManager manager, int target) {
        this.target = target;
        this.manager = manager;
    }

    @Override
    public final void run() {
        WebSocketManager webSocketManager;
        switch (target) {
            case 0:
                webSocketManager = manager;
                if (webSocketManager.futuresConnected) {
                    // If the other target's run has pingInFlight set, this send is skipped, but
                    // the task is still rescheduled.
                    if (!webSocketManager.pingInFlight) {
                        webSocketManager.pingInFlight = true;
                        WebSocketManager webSocketManager2 = manager;
                        synchronized (webSocketManager2.sendLock) {
                            WebSocketConnection socket = webSocketManager2.futuresSocket;
                            // A null socket only skips the send; the reschedule below depends on
                            // futuresConnected alone, so the loop keeps running.
                            if (socket != null) {
                                socket.send("{\"event\":\"pong\"}");
                            }
                        }
                        WebSocketManager webSocketManager3 = manager;
                        webSocketManager3.pingInFlight = false;
                    }
                    manager.mainHandler.postDelayed(this, 30000L);
                    return;
                }
                return;
            default:
                webSocketManager = manager;
                if (webSocketManager.spotConnected) {
                    if (!webSocketManager.pingInFlight) {
                        webSocketManager.pingInFlight = true;
                        WebSocketManager webSocketManager2 = manager;
                        synchronized (webSocketManager2.sendLock) {
                            WebSocketConnection socket = webSocketManager2.spotSocket;
                            if (socket != null) {
                                socket.send("{\"event\":\"pong\"}");
                            }
                        }
                        WebSocketManager webSocketManager3 = manager;
                        webSocketManager3.pingInFlight = false;
                    }
                    manager.mainHandler.postDelayed(this, 30000L);
                    return;
                }
                return;
        }
    }
}
