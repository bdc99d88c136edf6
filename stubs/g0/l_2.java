// Stand-in for OkHttp's Dispatcher under R8's name g0.l_2: request limits (maxRequests, maxRequestsPerHost, set under
// its lock) that applyLimits() hands on to the real okhttp3.Dispatcher.
package g0;

public class l_2 {
    public final okhttp3.Dispatcher real = new okhttp3.Dispatcher();
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;

    // R8 gave this name to Compose foundation's lazy grid slot resolver too (app.core.DispatchLambda kinds 11, 12):
    // f = its span provider (b7.f_2); a(startSlot, span) = the item's constraints (unbounded in the stand-in renderer).
    public Object f;

    public long a(int startSlot, int span) { return g3.a_2.pack(0, 0xFFFF, 0, 0xFFFF); }

    public void applyLimits() {
        synchronized (this) {
            real.setMaxRequests(maxRequests);
            real.setMaxRequestsPerHost(maxRequestsPerHost);
        }
    }
}
