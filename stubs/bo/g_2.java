// Stand-in for OkHttp's RealWebSocket under R8's name bo.g_2: wraps the real okhttp3.WebSocket and
// hands its events to a kn.WebSocketListener; a(text) sends text, h(opcode, bytes) sends a frame.
package bo;

public class g_2 extends WebSocketConnection {
    private okhttp3.WebSocket real;

    public static g_2 open(okhttp3.OkHttpClient client, kn.f0_2 request, final kn.WebSocketListener listener) {
        final g_2 socket = new g_2();
        socket.real = client.newWebSocket(request.toReal(), new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
                listener.onOpen(socket, kn.l0_2.of(response));
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                listener.onMessage(socket, text);
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, okio.ByteString bytes) {
                listener.onMessage(socket, new io.m(bytes));
            }

            @Override
            public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
                listener.onClosing(socket, code, reason);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                listener.onClosed(socket, code, reason);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
                Exception e = t instanceof Exception ? (Exception) t : new Exception(t);
                listener.onFailure(socket, e, response == null ? null : kn.l0_2.of(response));
            }
        });
        return socket;
    }

    /** send(text) */
    public boolean a(String text) {
        return real.send(text);
    }

    /** Sends a frame: opcode 1 is text, 2 is binary. */
    public boolean h(int opcode, io.m bytes) {
        // Any opcode but 1 goes out as a binary frame in this stub, whereas OkHttp's RealWebSocket
        // frames the bytes with whatever opcode it is given.
        return opcode == 1 ? real.send(bytes.utf8()) : real.send(bytes.real);
    }

    @Override
    public boolean send(String text) {
        return real.send(text);
    }

    @Override
    public boolean close(int code, String reason) {
        return real.close(code, reason);
    }

    @Override
    public void cancel() {
        real.cancel();
    }
}
