/*
 * A RouteSelection that only carries a fixed route. isReady always returns true and a() returns
 * the route. cancel, d, f and g each throw IllegalStateException, so callers may only read the
 * route.
 */
package app.http.client;

public final class UnusableRouteSelection implements RouteSelection {
    public final Route route;

    public UnusableRouteSelection(Route route) {
        this.route = route;
    }

    public final Route a() {
        return this.route;
    }

    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    public final AccountState d() {
        throw new IllegalStateException("already connected");
    }

    public final RouteSelection f() {
        throw new IllegalStateException("unexpected retry");
    }

    public final AccountState g() {
        throw new IllegalStateException("already connected");
    }

    public final boolean isReady() {
        return true;
    }
}
