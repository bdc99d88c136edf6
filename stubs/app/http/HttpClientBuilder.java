// Stand-in for OkHttp's OkHttpClient.Builder under the invented name app.http.HttpClientBuilder, the
// base of R8's kn.c0_2: dispatcher (a), connection pool (b), interceptors (c); pinner a(...),
// timeouts b/d/e (connect, read, write), timeoutMillis and w (the whole call), A (ping interval),
// cache c(...).
package app.http;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HttpClientBuilder {
    public Object a;
    public Object b;
    public final ArrayList c = new ArrayList();
    public int timeoutMillis;
    public int w;
    public int A;
    Object pinner;
    Object cache;
    long connectMs = 10_000, readMs = 10_000, writeMs = 10_000;

    public HttpClientBuilder() {
    }

    @SuppressWarnings("unchecked")
    public HttpClientBuilder(HttpClientBuilder from) {
        a = from.a;
        b = from.b;
        c.addAll(from.c);
        timeoutMillis = from.timeoutMillis;
        w = from.w;
        A = from.A;
        pinner = from.pinner;
        cache = from.cache;
        connectMs = from.connectMs;
        readMs = from.readMs;
        writeMs = from.writeMs;
    }

    /** certificatePinner */
    public HttpClientBuilder a(Object certificatePinner) {
        this.pinner = certificatePinner;
        return this;
    }

    /** connectTimeout */
    public HttpClientBuilder b(long timeout, TimeUnit unit) {
        // No check is made here, unlike OkHttp, whose connectTimeout rejects a negative duration
        // or one that overflows an int or rounds down to 0 ms; the same holds for d and e.
        connectMs = unit.toMillis(timeout);
        return this;
    }

    /** cache */
    public HttpClientBuilder c(Object cache) {
        this.cache = cache;
        return this;
    }

    /** readTimeout */
    public HttpClientBuilder d(long timeout, TimeUnit unit) {
        readMs = unit.toMillis(timeout);
        return this;
    }

    /** writeTimeout */
    public HttpClientBuilder e(long timeout, TimeUnit unit) {
        writeMs = unit.toMillis(timeout);
        return this;
    }

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        return b(timeout, unit);
    }

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        return d(timeout, unit);
    }

    public HttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        return e(timeout, unit);
    }

    public okhttp3.OkHttpClient toReal() {
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(connectMs, TimeUnit.MILLISECONDS)
                .readTimeout(readMs, TimeUnit.MILLISECONDS)
                .writeTimeout(writeMs, TimeUnit.MILLISECONDS)
                .callTimeout(timeoutMillis != 0 ? timeoutMillis : w, TimeUnit.MILLISECONDS)
                .pingInterval(A, TimeUnit.MILLISECONDS);
        // A dispatcher, pool, pinner or cache of any other type is dropped silently here, while
        // OkHttp's typed setters accept only their own types.
        if (a instanceof okhttp3.Dispatcher) real.dispatcher((okhttp3.Dispatcher) a);
        if (a instanceof g0.l_2) real.dispatcher(((g0.l_2) a).real);
        if (b instanceof okhttp3.ConnectionPool) real.connectionPool((okhttp3.ConnectionPool) b);
        if (b instanceof a6.l_2) real.connectionPool(((a6.l_2) b).real);
        if (pinner instanceof kn.j_2) real.certificatePinner(((kn.j_2) pinner).real);
        if (pinner instanceof okhttp3.CertificatePinner) real.certificatePinner((okhttp3.CertificatePinner) pinner);
        if (cache instanceof okhttp3.Cache) real.cache((okhttp3.Cache) cache);
        for (Object interceptor : c) {
            real.addInterceptor(kn.Interceptors.toReal(interceptor));
        }
        return real.build();
    }
}
