// Stand-in for OkHttp's MultipartBody under R8's name kn.b0_2: wraps the real okhttp3.MultipartBody.
package kn;

import java.io.IOException;

public class b0_2 extends i0_2 {
    /** multipart/form-data */
    public static final z_2 g = new z_2(okhttp3.MultipartBody.FORM);

    public final okhttp3.MultipartBody real;

    public b0_2(okhttp3.MultipartBody real) {
        this.real = real;
    }

    @Override
    public z_2 b() {
        return z_2.of(real.contentType());
    }

    @Override
    public long a() throws IOException {
        return real.contentLength();
    }

    @Override
    public void d(io.j_2 sink) throws IOException {
        real.writeTo(sink.real);
    }

    @Override
    public okhttp3.RequestBody toReal() {
        return real;
    }
}
