// Stand-in for OkHttp's Interceptor.Chain under R8's name b7.f_2: the request (i), proceed (f).
package b7;

import java.io.IOException;

public class f_2 {
    public final okhttp3.Interceptor.Chain real;
    public final kn.f0_2 i;

    public f_2(okhttp3.Interceptor.Chain real) {
        this.real = real;
        this.i = kn.f0_2.of(real.request());
    }

    public kn.l0_2 f(kn.f0_2 request) throws IOException {
        return kn.l0_2.of(real.proceed(request.toReal()));
    }
}
