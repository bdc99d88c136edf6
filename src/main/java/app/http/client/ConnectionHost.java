/*
 * Interface exposing an address, a route selection and boolean checks against a request or a
 * route.
 */
package app.http.client;

public interface ConnectionHost {
    xj.k_2 d();

    RouteSelection e();

    kn.a_2 getAddress();

    boolean h();

    boolean o(kn.w_2 request);

    boolean p(Route route);
}
