// Stand-in for OkHttp's Route (final there) under the name the files use: the real route it names.
package app.http.client;

public final class Route {
    public final okhttp3.Route real;

    public Route(okhttp3.Route real) {
        this.real = real;
    }
}
