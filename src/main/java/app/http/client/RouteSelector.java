/*
 * Builds the ordered proxy list that a route search starts from and reports whether candidates
 * remain. The constructor asks the address's selector for proxies for the request URI.
 * hasNextRoute then checks both the unconsumed proxies and the deferred routes.
 */
package app.http.client;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.drawable.y0_2;

public final class RouteSelector {
    public final kn.a_2 address;
    public final y0_2 proxySelector;
    public final CallHandler routeDatabase;
    public Object currentProxies;
    public final ArrayList deferredRoutes;
    public final boolean fastFallback;
    public int nextProxyIndex;
    /**
     * The field initialiser runs before the constructor body, so currentProxies gets this initial
     * list, not the one selected below.
     */
    public List proxies = xj.u_2.W;

    public RouteSelector(kn.a_2 address, y0_2 proxySelector, CallHandler routeDatabase, boolean fastFallback) {
        this.address = address;
        this.proxySelector = proxySelector;
        this.routeDatabase = routeDatabase;
        this.fastFallback = fastFallback;
        this.currentProxies = proxies;
        this.deferredRoutes = new ArrayList();
        kn.w_2 request = address.h;
        List list = null;
        URI uri = request.h();
        // A URI without a host, or a selector returning null or an empty list, yields a
        // one-element list holding Proxy.NO_PROXY, so the proxy list is never empty.
        if (uri.getHost() == null) {
            list = mn.e_2.k(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List select = address.g.select(uri);
            Collection collection = (Collection) select;
            if (collection == null || collection.isEmpty()) {
                list = mn.e_2.k(new Proxy[]{Proxy.NO_PROXY});
            } else {
                list = mn.e_2.j(select);
            }
        }
        this.proxies = list;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNextRoute() {
        // With two proxies, nextProxyIndex at 2 and no deferred routes, this returns false. Adding
        // one deferred route makes it true.
        return this.nextProxyIndex < this.proxies.size() || (this.deferredRoutes.isEmpty() ^ true);
    }
}
