// Stand-in for OkHttp's MediaType under the invented name app.http.ContentType: the base of the R8
// name kn.z_2 (and kn.MediaType), wrapping the real okhttp3.MediaType.
package app.http;

import java.nio.charset.Charset;

public abstract class ContentType {
    public final okhttp3.MediaType real;

    protected ContentType(okhttp3.MediaType real) {
        this.real = real;
    }

    public Charset charset() {
        return real.charset(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentType && ((ContentType) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static okhttp3.MediaType unwrap(ContentType type) {
        return type == null ? null : type.real;
    }
}
