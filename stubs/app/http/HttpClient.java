// Stand-in for OkHttp's OkHttpClient under the invented name app.http.HttpClient (see http.HttpClient),
// the base of R8's kn.d0_2.
package app.http;

public class HttpClient extends http.HttpClient {
    public HttpClient() {
    }

    public HttpClient(HttpClientBuilder builder) {
        super(builder);
    }
}
