// Stand-in for OkHttp's RequestBody under R8's name kn.i0_2 (see app.http.RequestBody).
package kn;

public abstract class i0_2 extends app.http.RequestBody {
    @Override
    public abstract z_2 b();

    public static i0_2 of(String text, z_2 type) {
        return app.http.RequestBody.of(text, type);
    }
}
