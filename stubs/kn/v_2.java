// Stand-in for OkHttp's HttpUrl.Builder under R8's name kn.v_2.
package kn;

public class v_2 {
    public final okhttp3.HttpUrl.Builder real;

    public v_2(okhttp3.HttpUrl.Builder real) {
        this.real = real;
    }

    /** addEncodedQueryParameter: the value comes already encoded. */
    public v_2 a(String name, String encodedValue) {
        real.addEncodedQueryParameter(name, encodedValue);
        return this;
    }

    /** build */
    public w_2 b() {
        return new w_2(real.build());
    }

    /** host */
    public v_2 d(String host) {
        real.host(host);
        return this;
    }
}
