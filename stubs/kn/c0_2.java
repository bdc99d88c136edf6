// Stand-in for OkHttp's OkHttpClient.Builder under R8's name kn.c0_2 (see app.http.HttpClientBuilder).
package kn;

public class c0_2 extends app.http.HttpClientBuilder {
    public c0_2() {
    }

    public c0_2(app.http.HttpClientBuilder from) {
        super(from);
    }
}
