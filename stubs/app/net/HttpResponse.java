// Stand-in for OkHttp's Response under the invented name the files use: the request, protocol, message,
// code, handshake, headers, body, the network/cache/prior responses, the send and receive times, the
// exchange and the trailers; newBuilder copies it into a RequestBuilderStep.
package app.net;

import java.io.Closeable;

public class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final ChatMessage2 protocol;
    public final String message;
    public final int code;
    public final Object handshake;
    public final ApiHolder headers;
    public final SolBalance body;
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Object exchange;
    public final AppState trailers;

    public HttpResponse(HttpRequest request, ChatMessage2 protocol, String message, int code, Object handshake,
            ApiHolder headers, SolBalance body, HttpResponse networkResponse, HttpResponse cacheResponse,
            HttpResponse priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis, Object exchange,
            AppState trailers) {
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.trailers = trailers;
    }

    public RequestBuilderStep newBuilder() {
        return new RequestBuilderStep(this);
    }

    @Override
    public void close() {
        if (body != null) {
            body.close();
        }
    }
}
