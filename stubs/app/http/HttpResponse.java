// Stand-in for OkHttp's Response under the invented name app.http.HttpResponse (same as kn.l0_2,
// with its readable fields: code, successful, body).
package app.http;

public class HttpResponse extends kn.l0_2 {
    public final int code;
    public final boolean successful;
    public final ResponseBody body;

    public HttpResponse(okhttp3.Response real) {
        super(real, ResponseBody.of(real.body()));
        this.code = a0;
        this.successful = H0;
        this.body = d0;
    }
}
