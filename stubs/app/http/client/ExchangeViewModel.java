// Stand-in for OkHttp's RealRoutePlanner under the invented name the files use (MultiAdapter's
// ConnectionHost kind hands on to it): g0 = the address, t0 = the call, H0 = the deferred plans;
// a() = the next plan, o(url) = same host and port as the address, p(failedRoute) = whether a plan
// remains to try.
package app.http.client;

public class ExchangeViewModel {
    public final kn.a_2 g0;
    public final pn.p_2 t0;
    public final xj.k_2 H0 = new xj.k_2();

    public ExchangeViewModel(kn.a_2 address, pn.p_2 call) {
        this.g0 = address;
        this.t0 = call;
    }

    /** plan: the first deferred plan; none left fails. */
    public RouteSelection a() {
        if (H0.isEmpty()) {
            throw new java.util.NoSuchElementException("no route left to " + g0.real.url());
        }
        return (RouteSelection) H0.remove(0);
    }

    /** sameHostAndPort */
    public boolean o(kn.w_2 url) {
        okhttp3.HttpUrl own = g0.real.url();
        return url.real.port() == own.port() && url.real.host().equals(own.host());
    }

    /** hasNext: a failed route is not tried again, so only the deferred plans count. */
    public boolean p(Route failedRoute) {
        return !H0.isEmpty();
    }
}
