// Stand-in for OkHttp's Address under R8's name kn.a_2: the real address it names.
package kn;

public final class a_2 {
    public final okhttp3.Address real;

    public a_2(okhttp3.Address real) {
        this.real = real;
    }
}
