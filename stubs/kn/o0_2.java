// Stand-in for OkHttp's ResponseBody under R8's name kn.o0_2 (see app.http.ResponseBody).
package kn;

public abstract class o0_2 extends app.http.ResponseBody {
    /** The body's reader, made once (W). */
    public java.io.Reader W;

    @Override
    public abstract z_2 t();
}
