// Stand-in for OkHttp's MediaType under R8's name kn.z_2 (see app.http.ContentType).
package kn;

public class z_2 extends app.http.ContentType {
    /** The companion (e8.g_2). */
    public static final e8.g_2 e = new e8.g_2();

    public z_2(okhttp3.MediaType real) {
        super(real);
    }

    /** charset(contentType), or null when it names none. */
    public static java.nio.charset.Charset a(z_2 contentType) {
        return contentType.charset();
    }

    /** Parses a media type; throws IllegalArgumentException when it is not one. */
    public static z_2 get(String text) {
        return new z_2(okhttp3.MediaType.get(text));
    }

    public static z_2 of(okhttp3.MediaType real) {
        return real == null ? null : new z_2(real);
    }
}
