// Stand-in for OkHttp's MultipartBody under the invented name app.http.MultipartPayload (same as kn.b0_2).
package app.http;

public class MultipartPayload extends kn.b0_2 {
    /** multipart/form-data */
    public static final kn.z_2 UPLOAD_TYPE = kn.b0_2.g;

    public MultipartPayload(okhttp3.MultipartBody real) {
        super(real);
    }
}
