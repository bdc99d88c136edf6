// Stand-in for OkHttp's WebSocketListener (the callbacks a kn.d0_2 WebSocket hands its events to).
package kn;

public abstract class WebSocketListener {
    public void onOpen(ActionRunner webSocket, l0_2 response) {
    }

    public void onMessage(ActionRunner webSocket, String text) {
    }

    public void onMessage(ActionRunner webSocket, io.m bytes) {
    }

    public void onClosing(ActionRunner webSocket, int code, String reason) {
    }

    public void onClosed(ActionRunner webSocket, int code, String reason) {
    }

    public void onFailure(bo.WebSocketConnection webSocket, Exception t, l0_2 response) {
    }
}
