// Stand-in for OkHttp's RequestBody under the invented name app.http.RequestBody, the base of R8's
// kn.i0_2. Subclasses give the content type (b), the length (a, -1 when unknown) and write the
// bytes into a buffer (d).
package app.http;

import java.io.IOException;

public abstract class RequestBody {
    public abstract ContentType b();

    public long a() throws IOException {
        return -1L;
    }

    public abstract void d(io.j_2 sink) throws IOException;

    /** A body of the given bytes. */
    public static kn.i0_2 of(final byte[] bytes, final ContentType type) {
        return new kn.i0_2() {
            @Override
            public kn.z_2 b() {
                return (kn.z_2) type;
            }

            @Override
            public long a() {
                return bytes.length;
            }

            @Override
            public void d(io.j_2 sink) {
                sink.write(bytes);
            }
        };
    }

    /** A body of the string, UTF-8 unless the media type names its own charset. */
    public static kn.i0_2 of(String text, ContentType type) {
        java.nio.charset.Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        if (type != null) {
            java.nio.charset.Charset declared = type.charset();
            if (declared == null) {
                type = kn.z_2.get(type + "; charset=utf-8");
            } else {
                charset = declared;
            }
        }
        return of(text.getBytes(charset), type);
    }

    public okhttp3.RequestBody toReal() {
        final RequestBody body = this;
        return new okhttp3.RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                return ContentType.unwrap(body.b());
            }

            @Override
            public long contentLength() throws IOException {
                return body.a();
            }

            @Override
            public void writeTo(okio.BufferedSink sink) throws IOException {
                io.j_2 buffer = new io.j_2();
                body.d(buffer);
                sink.writeAll(buffer.real);
            }
        };
    }

    public static kn.i0_2 of(final okhttp3.RequestBody real) {
        if (real == null) return null;
        return new kn.i0_2() {
            @Override
            public kn.z_2 b() {
                return kn.z_2.of(real.contentType());
            }

            @Override
            public long a() throws IOException {
                return real.contentLength();
            }

            @Override
            public void d(io.j_2 sink) throws IOException {
                real.writeTo(sink.real);
            }

            @Override
            public okhttp3.RequestBody toReal() {
                return real;
            }
        };
    }
}
