// Stand-in for OkHttp's OkHttpClient under the invented name http.HttpClient, the root of
// app.http.HttpClient and R8's kn.d0_2: built from a builder, runs on the real okhttp3.OkHttpClient; a()/newBuilder() copy the
// builder, b(...) opens a WebSocket.
package http;

import app.http.HttpClientBuilder;

public class HttpClient {
    protected final HttpClientBuilder builder;
    public final okhttp3.OkHttpClient real;

    public HttpClient() {
        this(new HttpClientBuilder());
    }

    public HttpClient(HttpClientBuilder builder) {
        this.builder = new HttpClientBuilder(builder);
        this.real = this.builder.toReal();
    }

    /** newBuilder */
    public kn.c0_2 a() {
        return new kn.c0_2(builder);
    }

    public HttpClientBuilder newBuilder() {
        return a();
    }

    /** The client's dispatcher (callers shut its executor down with client.executorService()). */
    public Dispatcher getClient() {
        return new Dispatcher(real.dispatcher());
    }

    /** OkHttp's Dispatcher, as far as callers use it. */
    public static final class Dispatcher {
        private final okhttp3.Dispatcher real;

        Dispatcher(okhttp3.Dispatcher real) {
            this.real = real;
        }

        public java.util.concurrent.ExecutorService executorService() {
            return real.executorService();
        }
    }

    /** newWebSocket */
    public bo.g_2 b(kn.f0_2 request, kn.WebSocketListener listener) {
        return bo.g_2.open(real, request, listener);
    }
}
