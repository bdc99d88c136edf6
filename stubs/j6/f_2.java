// Stand-in for OkHttp's MultipartBody.Builder under R8's name j6.f_2.
package j6;

public class f_2 {
    private final okhttp3.MultipartBody.Builder real = new okhttp3.MultipartBody.Builder();

    /** The int is R8's class-merge tag; only the multipart builder is used. */
    public f_2(int kind) {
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
