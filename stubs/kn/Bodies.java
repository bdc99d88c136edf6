// Bridge for the OkHttp stand-ins in other packages: turns kn bodies into the real okhttp3 ones.
package kn;

public final class Bodies {
    private Bodies() {}

    public static okhttp3.RequestBody toReal(app.http.RequestBody body) {
        return body == null ? null : body.toReal();
    }
}
