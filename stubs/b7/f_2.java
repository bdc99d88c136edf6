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

    // R8 gave this name to Compose foundation's LazyGridSpanLayoutProvider too (app.core.DispatchLambda kinds 11, 12):
    // e = slots per line; every item spans one slot, so line n holds items n*e .. n*e+e-1.
    public int e = 1;

    public f_2(int slotsPerLine) {
        this.real = null;
        this.i = null;
        this.e = slotsPerLine;
    }

    /** The line's first item and its items' spans. */
    public g0.t_2 c(int line) {
        java.util.List<g0.b_2> spans = new java.util.ArrayList<>();
        for (int n = 0; n < e; n++) spans.add(new g0.b_2(1L));
        return new g0.t_2(line * e, spans);
    }

    /** The span of the item at the index. */
    public int g(int index) { return 1; }

    public kn.l0_2 f(kn.f0_2 request) throws IOException {
        return kn.l0_2.of(real.proceed(request.toReal()));
    }
}
