// Stand-in for OkHttp's Request.Builder under the invented name app.net.RequestBuilder (same as ac.x_2).
package app.net;

public class RequestBuilder extends ac.RequestBuilder {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
