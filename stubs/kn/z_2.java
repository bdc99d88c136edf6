// Stand-in for OkHttp's MediaType under R8's name kn.z_2: wraps the real okhttp3.MediaType.
package kn;

import java.nio.charset.Charset;

public class z_2 {
    public final okhttp3.MediaType real;

    public z_2(okhttp3.MediaType real) {
        this.real = real;
    }

    /** Parses a media type; throws IllegalArgumentException when it is not one. */
    public static z_2 get(String text) {
        return new z_2(okhttp3.MediaType.get(text));
    }

    public Charset charset() {
        return real.charset(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof z_2 && ((z_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    static z_2 of(okhttp3.MediaType real) {
        return real == null ? null : new z_2(real);
    }

    static okhttp3.MediaType unwrap(z_2 type) {
        return type == null ? null : type.real;
    }
}
