// Stand-in for OkHttp's MultipartBody.Builder under the invented name app.util.Builder.
package app.util;

public class Builder {
    private final okhttp3.MultipartBody.Builder real = new okhttp3.MultipartBody.Builder();

    /** The int is R8's class-merge tag; only the multipart builder is used. */
    public Builder(int kind) {
    }

    public Builder setType(app.http.ContentType type) {
        real.setType(type.real);
        return this;
    }

    /** A form-data part named after the file it carries. */
    public Builder addPart(String name, app.http.RequestBody body) {
        real.addFormDataPart(name, name, body.toReal());
        return this;
    }

    public app.http.MultipartPayload build() {
        return new app.http.MultipartPayload(real.build());
    }
}
