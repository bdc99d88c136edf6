// Stand-in for OkHttp's Request.Builder under the invented name ac.RequestBuilder (same as ac.x_2).
package ac;

public class RequestBuilder extends x_2 {
    public RequestBuilder(int kind) {
        super(kind);
    }

    public RequestBuilder url(String url) {
        N(url);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        E(name, value);
        return this;
    }

    public RequestBuilder method(String method, app.http.RequestBody body) {
        G(method, body);
        return this;
    }
}
