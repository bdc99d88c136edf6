// Stand-in for OkHttp's OkHttpClient under R8's name kn.d0_2: built from kn.c0_2, runs on the real
// okhttp3.OkHttpClient; a() is newBuilder, b(...) opens a WebSocket.
package kn;

public class d0_2 {
    final c0_2 builder;
    public final okhttp3.OkHttpClient real;

    public d0_2() {
        this(new c0_2());
    }

    public d0_2(c0_2 builder) {
        this.builder = new c0_2(builder);
        this.real = this.builder.toReal();
    }

    /** newBuilder */
    public c0_2 a() {
        return new c0_2(builder);
    }

    /** newWebSocket */
    public bo.g_2 b(f0_2 request, WebSocketListener listener) {
        return bo.g_2.open(real, request, listener);
    }
}
