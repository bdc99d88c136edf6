// Bridge for the OkHttp stand-ins: runs a kn.y_2 interceptor as a real okhttp3.Interceptor.
package kn;

import java.io.IOException;

public final class Interceptors {
    private Interceptors() {}

    public static okhttp3.Interceptor toReal(Object interceptor) {
        if (interceptor instanceof okhttp3.Interceptor) return (okhttp3.Interceptor) interceptor;
        if (interceptor instanceof co.c_2) return ((co.c_2) interceptor).toReal();
        final y_2 app = (y_2) interceptor;
        return new okhttp3.Interceptor() {
            @Override
            public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
                return app.a(new b7.f_2(chain)).toReal();
            }
        };
    }
}
