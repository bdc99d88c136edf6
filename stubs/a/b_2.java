// Stand-in for OkHttp's RequestBody.create(String, MediaType) under R8's name a.b_2 (member d), with
// a material-icons getter R8 merged into it (f() = Icons.Filled.Campaign).
package a;

public final class b_2 {
    private b_2() {}

    public static y1.e_2 f() {
        return androidx.compose.material.icons.IconsKt.icon("Filled.Campaign");
    }

    public static kn.i0_2 d(String content, kn.z_2 type) {
        return kn.i0_2.of(content, type);
    }
}
