// Stand-in for OkHttp's OkHttpClient under R8's name kn.d0_2 (see app.http.HttpClient).
package kn;

public class d0_2 extends app.http.HttpClient {
    public d0_2() {
    }

    public d0_2(app.http.HttpClientBuilder builder) {
        super(builder);
    }
}
