// Stand-in for OkHttp's Dispatcher under R8's name g0.l_2: request limits (maxRequests, maxRequestsPerHost, set under
// its lock) that applyLimits() hands on to the real okhttp3.Dispatcher.
package g0;

public class l_2 {
    public final okhttp3.Dispatcher real = new okhttp3.Dispatcher();
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;

    public void applyLimits() {
        synchronized (this) {
            real.setMaxRequests(maxRequests);
            real.setMaxRequestsPerHost(maxRequestsPerHost);
        }
    }
}
