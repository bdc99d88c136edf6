// Stand-in for OkHttp's RequestBody.create(String, MediaType) under R8's name a.b_2 (member d only).
package a;

public final class b_2 {
    private b_2() {}

    public static kn.i0_2 d(String content, kn.z_2 type) {
        return kn.i0_2.of(content, type);
    }
}
