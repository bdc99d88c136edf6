// Stand-in for OkHttp's Response under R8's name kn.l0_2: request (X), code (a0), message (Z),
// body (d0), isSuccessful (H0); b(name, response) reads a header.
package kn;

import java.io.Closeable;

public class l0_2 implements Closeable {
    public final okhttp3.Response real;
    public final f0_2 X;
    public final int a0;
    public final String Z;
    public final o0_2 d0;
    public final boolean H0;

    public l0_2(okhttp3.Response real, o0_2 body) {
        this.real = real;
        this.X = f0_2.of(real.request());
        this.a0 = real.code();
        this.Z = real.message();
        this.d0 = body;
        this.H0 = real.isSuccessful();
    }

    public static l0_2 of(okhttp3.Response real) {
        return new l0_2(real, app.http.ResponseBody.of(real.body()));
    }

    /** header(name), null when absent */
    public static String b(String name, l0_2 response) {
        return response.real.header(name);
    }

    /** newBuilder */
    public k0_2 h() {
        return new k0_2(this);
    }

    okhttp3.Response toReal() {
        if (d0 == null) return real.newBuilder().body(null).build();
        return real.newBuilder().body(d0.toReal()).build();
    }

    @Override
    public void close() {
        if (d0 == null) throw new IllegalStateException("response is not eligible for a body and must not be closed");
        d0.close();
    }

    @Override
    public String toString() {
        return "Response{code=" + a0 + ", message=" + Z + ", url=" + X.a + "}";
    }
}
