// Stand-in for OkHttp's Response.Builder under the invented name the files use: a response's fields to
// change, built into a new HttpResponse; checkSupportResponse refuses a network or cache response that
// still carries a body or responses of its own, as OkHttp does.
package app.net;

public final class RequestBuilderStep {
    public HttpRequest request;
    public ChatMessage2 protocol;
    public String message;
    public int code;
    public Object handshake;
    public ApiHolder.Builder headers;
    public SolBalance body;
    public HttpResponse networkResponse;
    public HttpResponse cacheResponse;
    public HttpResponse priorResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public Object exchange;
    public AppState trailers;

    RequestBuilderStep(HttpResponse response) {
        request = response.request;
        protocol = response.protocol;
        message = response.message;
        code = response.code;
        handshake = response.handshake;
        headers = response.headers.newBuilder();
        body = response.body;
        networkResponse = response.networkResponse;
        cacheResponse = response.cacheResponse;
        priorResponse = response.priorResponse;
        sentRequestAtMillis = response.sentRequestAtMillis;
        receivedResponseAtMillis = response.receivedResponseAtMillis;
        exchange = response.exchange;
        trailers = response.trailers;
    }

    public static void checkSupportResponse(String name, HttpResponse response) {
        if (response == null) {
            return;
        }
        if (response.networkResponse != null) {
            throw new IllegalArgumentException(name + ".networkResponse != null");
        }
        if (response.cacheResponse != null) {
            throw new IllegalArgumentException(name + ".cacheResponse != null");
        }
        if (response.priorResponse != null) {
            throw new IllegalArgumentException(name + ".priorResponse != null");
        }
    }

    /**
     * Builds without any check, unlike OkHttp's Response.Builder.build, which throws when the code
     * is negative or the request, protocol or message is null.
     */
    public HttpResponse build() {
        return new HttpResponse(request, protocol, message, code, handshake, headers.build(), body, networkResponse,
                cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange, trailers);
    }
}
