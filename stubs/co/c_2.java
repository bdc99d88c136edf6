// Stand-in for OkHttp's HttpLoggingInterceptor under R8's name co.c_2 (level in d): the real
// okhttp3.logging.HttpLoggingInterceptor, logging to android.util.Log.
package co;

import java.io.IOException;

public class c_2 implements kn.y_2 {
    public volatile a_2 d = a_2.NONE;

    public okhttp3.Interceptor toReal() {
        okhttp3.logging.HttpLoggingInterceptor real =
                new okhttp3.logging.HttpLoggingInterceptor(message -> android.util.Log.d("OkHttp", message));
        real.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(d.name()));
        return real;
    }

    @Override
    public kn.l0_2 a(b7.f_2 chain) throws IOException {
        return kn.l0_2.of(toReal().intercept(chain.real));
    }
}
