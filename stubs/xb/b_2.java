// Stand-in for OkHttp's MediaType companion (MediaType.get) under R8's name xb.b_2.
package xb;

public final class b_2 {
    private b_2() {}

    public static kn.z_2 k(String text) {
        return kn.z_2.get(text);
    }
}
