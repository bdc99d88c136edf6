// Stand-in for OkHttp's ResponseBody under the invented name app.http.ResponseBody, the base of R8's
// kn.o0_2: content length (h), content type (t), source (U); X()/string() read the whole body as a
// string and close it.
package app.http;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ResponseBody implements Closeable {
    public abstract long h();

    public abstract ContentType t();

    public abstract io.l_2 U();

    /** string(): the body decoded by its charset (UTF-8 when none). */
    public final String X() throws IOException {
        try {
            io.j_2 buffer = new io.j_2();
            U().O(buffer);
            ContentType type = t();
            Charset charset = type == null ? null : type.charset();
            // Unlike OkHttp, no byte order mark is read here: OkHttp lets a leading UTF-8, UTF-16
            // or UTF-32 BOM pick the charset and skips it, while this stub decodes any BOM as
            // text.
            return buffer.real.readString(charset == null ? StandardCharsets.UTF_8 : charset);
        } finally {
            close();
        }
    }

    public final String string() throws IOException {
        return X();
    }

    public final byte[] bytes() throws IOException {
        try {
            io.j_2 buffer = new io.j_2();
            U().O(buffer);
            return buffer.readByteArray();
        } finally {
            close();
        }
    }

    @Override
    public void close() {
        // An IllegalStateException is swallowed here too, while OkHttp's quiet close rethrows
        // runtime exceptions.
        try {
            U().close();
        } catch (IOException | IllegalStateException ignored) {
        }
    }

    public okhttp3.ResponseBody toReal() {
        final ResponseBody body = this;
        return new okhttp3.ResponseBody() {
            @Override
            public okhttp3.MediaType contentType() {
                return ContentType.unwrap(body.t());
            }

            @Override
            public long contentLength() {
                return body.h();
            }

            @Override
            public okio.BufferedSource source() {
                io.j_2 buffer = new io.j_2();
                try {
                    body.U().O(buffer);
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return buffer.real;
            }
        };
    }

    public static kn.o0_2 of(final okhttp3.ResponseBody realBody) {
        if (realBody == null) return null;
        return new kn.o0_2() {
            private io.d0_2 source;

            @Override
            public long h() {
                return realBody.contentLength();
            }

            @Override
            public kn.z_2 t() {
                return kn.z_2.of(realBody.contentType());
            }

            @Override
            public io.l_2 U() {
                if (source == null) {
                    source = new io.d0_2(new io.DataSource() {
                        @Override
                        public long read(io.DataBuffer sink, long byteCount) throws IOException {
                            return realBody.source().read(sink.real, byteCount);
                        }

                        @Override
                        public void close() {
                            realBody.close();
                        }
                    });
                }
                return source;
            }

            @Override
            public void close() {
                realBody.close();
            }

            @Override
            public okhttp3.ResponseBody toReal() {
                return realBody;
            }
        };
    }
}
