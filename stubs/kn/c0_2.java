// Stand-in for OkHttp's OkHttpClient.Builder under R8's name kn.c0_2: dispatcher (a), connection
// pool (b), interceptors (c); pinner a(...), timeouts b/d/e (connect, read, write), cache c(...).
package kn;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class c0_2 {
    public Object a;
    public Object b;
    public final ArrayList c = new ArrayList();
    Object pinner;
    Object cache;
    long connectMs = 10_000, readMs = 10_000, writeMs = 10_000;

    public c0_2() {
    }

    @SuppressWarnings("unchecked")
    c0_2(c0_2 from) {
        a = from.a;
        b = from.b;
        c.addAll(from.c);
        pinner = from.pinner;
        cache = from.cache;
        connectMs = from.connectMs;
        readMs = from.readMs;
        writeMs = from.writeMs;
    }

    /** certificatePinner */
    public c0_2 a(Object certificatePinner) {
        this.pinner = certificatePinner;
        return this;
    }

    /** connectTimeout */
    public c0_2 b(long timeout, TimeUnit unit) {
        connectMs = unit.toMillis(timeout);
        return this;
    }

    /** cache */
    public c0_2 c(Object cache) {
        this.cache = cache;
        return this;
    }

    /** readTimeout */
    public c0_2 d(long timeout, TimeUnit unit) {
        readMs = unit.toMillis(timeout);
        return this;
    }

    /** writeTimeout */
    public c0_2 e(long timeout, TimeUnit unit) {
        writeMs = unit.toMillis(timeout);
        return this;
    }

    okhttp3.OkHttpClient toReal() {
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(connectMs, TimeUnit.MILLISECONDS)
                .readTimeout(readMs, TimeUnit.MILLISECONDS)
                .writeTimeout(writeMs, TimeUnit.MILLISECONDS);
        if (a instanceof okhttp3.Dispatcher) real.dispatcher((okhttp3.Dispatcher) a);
        if (b instanceof okhttp3.ConnectionPool) real.connectionPool((okhttp3.ConnectionPool) b);
        if (pinner instanceof j_2) real.certificatePinner(((j_2) pinner).real);
        if (pinner instanceof okhttp3.CertificatePinner) real.certificatePinner((okhttp3.CertificatePinner) pinner);
        if (cache instanceof okhttp3.Cache) real.cache((okhttp3.Cache) cache);
        for (Object interceptor : c) {
            real.addInterceptor(Interceptors.toReal(interceptor));
        }
        return real.build();
    }
}
