// Stand-in for OkHttp's Request under the invented name app.http.HttpRequest (same as kn.f0_2).
package app.http;

public class HttpRequest extends kn.f0_2 {
    public HttpRequest(ac.x_2 builder) {
        super(builder);
    }
}
