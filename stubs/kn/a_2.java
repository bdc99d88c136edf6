// Stand-in for OkHttp's Address under R8's name kn.a_2: the real address it names.
package kn;

public final class a_2 {
    public final okhttp3.Address real;
    /** The address's URL (h), whose d is the host. */
    public final Url h;

    public a_2(okhttp3.Address real) {
        this.real = real;
        this.h = new Url(real.url().host());
    }

    public static final class Url {
        public final String d;

        public Url(String host) {
            this.d = host;
        }
    }
}
