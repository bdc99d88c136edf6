// Stand-in for OkHttp's connection settings (the task runner, timeouts, ping interval, retry and fast fallback,
// the route database) under R8's name kn.m, as a connection pool is made with them.
package kn;

public final class m {
    public final on.d_2 taskRunner;
    public final int readTimeout;
    public final int writeTimeout;
    public final int connectTimeout;
    public final int socketTimeout;
    public final int pingInterval;
    public final boolean retryOnFailure;
    public final boolean fastFallback;
    public final app.drawable.y0_2 routes;

    public m(on.d_2 taskRunner, int readTimeout, int writeTimeout, int connectTimeout, int socketTimeout, int pingInterval,
             boolean retryOnFailure, boolean fastFallback, app.drawable.y0_2 routes) {
        this.taskRunner = taskRunner;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        this.pingInterval = pingInterval;
        this.retryOnFailure = retryOnFailure;
        this.fastFallback = fastFallback;
        this.routes = routes;
    }
}
