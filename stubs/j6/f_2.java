// Stand-in for OkHttp's MultipartBody.Builder under R8's name j6.f_2. Second role under the same name:
// Coil's ImageLoader.Builder, f_2(context) with Y the application context, Z the request defaults and
// a0 the loader options (app.util.buildComponent builds the loader from them).
package j6;

public class f_2 {
    private final okhttp3.MultipartBody.Builder real = new okhttp3.MultipartBody.Builder();

    /** The int is R8's class-merge tag; only the multipart builder is used. */
    public f_2(int kind) {
    }

    public android.content.Context Y;
    public u6.c_2 Z;
    public y6.h_2 a0;

    public f_2(android.content.Context context) {
        Y = context.getApplicationContext();
        Z = new u6.c_2();
        a0 = new y6.h_2();
    }

    /** setType */
    public void p0(kn.z_2 type) {
        real.setType(type.real);
    }

    /** A form-data part named after the file it carries. */
    public void C(String name, app.http.RequestBody body) {
        real.addFormDataPart(name, name, kn.Bodies.toReal(body));
    }

    public kn.b0_2 G() {
        return new kn.b0_2(real.build());
    }
}
