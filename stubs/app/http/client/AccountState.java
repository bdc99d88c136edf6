// Stand-in for OkHttp's RoutePlanner.ConnectResult under the invented name the files use: the plan
// tried, the plan to try next (null = none) and the failure (null = connected).
package app.http.client;

public final class AccountState {
    public final RouteSelection plan;
    public final RouteSelection nextPlan;
    public final Throwable throwable;

    public AccountState(RouteSelection plan, RouteSelection nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }
}
