// Base of the local stand-in servers (stubs/stubserver): an HTTP server on 127.0.0.1 that hands every
// request to handle(); tests and the start command point the app's host settings at baseUrl().
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;

public abstract class LocalHttpServer<T extends LocalHttpServer<T>> {
    protected HttpServer http;

    /** Starts on 127.0.0.1:port (0 = a free port); returns this. */
    @SuppressWarnings("unchecked")
    public synchronized T start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return (T) this;
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:port/ — the base the app's setting points at. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /**
     * Stops outside the server's lock: HttpServer.stop waits for its dispatcher thread, which may be in a
     * handler waiting for that lock (a request still in flight when a test ends).
     */
    public void stop() {
        HttpServer running;
        synchronized (this) { running = http; http = null; }
        if (running != null) running.stop(0);
    }

    protected abstract void handle(HttpExchange ex) throws IOException;
}
