// Stand-in for OkHttp's HttpUrl under R8's name kn.w_2: wraps the real okhttp3.HttpUrl.
package kn;

import java.util.ArrayList;
import java.util.List;

public class w_2 {
    public final okhttp3.HttpUrl real;
    /** host */
    public final String d;
    /** query names and values, alternating (decoded); null without a query */
    public final List<String> g;
    /** the whole URL */
    public final String i;

    public w_2(okhttp3.HttpUrl real) {
        this.real = real;
        this.d = real.host();
        List<String> nv = null;
        if (real.query() != null) {
            nv = new ArrayList<>();
            for (int k = 0; k < real.querySize(); k++) {
                nv.add(real.queryParameterName(k));
                nv.add(real.queryParameterValue(k));
            }
        }
        this.g = nv;
        this.i = real.toString();
    }

    public static w_2 get(String url) {
        return new w_2(okhttp3.HttpUrl.get(url));
    }

    /** newBuilder */
    public v_2 f() {
        return new v_2(real.newBuilder());
    }

    public String encodedPath() {
        return real.encodedPath();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w_2 && ((w_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return i;
    }
}
