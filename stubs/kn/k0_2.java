// Stand-in for OkHttp's Response.Builder under R8's name kn.k0_2: body (g), build (a).
package kn;

public class k0_2 {
    private final l0_2 from;
    public o0_2 g;

    k0_2(l0_2 from) {
        this.from = from;
        this.g = from.d0;
    }

    public l0_2 a() {
        return new l0_2(from.real, g);
    }
}
