// Stand-in for OkHttp's Request under R8's name kn.f0_2: url (a), method (b), headers (c), body (d).
package kn;

public class f0_2 {
    public final w_2 a;
    public final String b;
    public final okhttp3.Headers c;
    public final i0_2 d;

    public f0_2(ac.x_2 builder) {
        if (builder.W == null) throw new IllegalStateException("url == null");
        this.a = (w_2) builder.W;
        this.b = builder.method;
        this.c = builder.headers.build();
        this.d = (i0_2) builder.body;
    }

    /** newBuilder */
    public ac.x_2 b() {
        // This and of() copy only the URL, method, headers and body, while OkHttp's newBuilder
        // also carries over the request's tags.
        ac.x_2 builder = new ac.x_2(5);
        builder.W = a;
        builder.method = b;
        builder.headers = c.newBuilder();
        builder.body = d;
        return builder;
    }

    public String header(String name) {
        return c.get(name);
    }

    public okhttp3.Request toReal() {
        return new okhttp3.Request.Builder().url(a.real).headers(c)
                .method(b, d == null ? null : d.toReal()).build();
    }

    public static f0_2 of(okhttp3.Request real) {
        ac.x_2 builder = new ac.x_2(5);
        builder.W = new w_2(real.url());
        builder.method = real.method();
        builder.headers = real.headers().newBuilder();
        builder.body = app.http.RequestBody.of(real.body());
        return new f0_2(builder);
    }

    @Override
    public String toString() {
        return "Request{method=" + b + ", url=" + a + "}";
    }
}
