/*
 * Interface yielding a route, a readiness flag, a follow-up selection and two AccountState
 * results.
 */
package app.http.client;

public interface RouteSelection {
    Route a();

    void cancel();

    AccountState d();

    RouteSelection f();

    AccountState g();

    boolean isReady();
}
