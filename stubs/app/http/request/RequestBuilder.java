// Stand-in for OkHttp's Request.Builder under the invented name app.http.request.RequestBuilder (same as ac.x_2).
package app.http.request;

public class RequestBuilder extends ac.RequestBuilder {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
