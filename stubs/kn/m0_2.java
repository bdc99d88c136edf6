// Stand-in for OkHttp's BomAwareReader under R8's name kn.m0_2: a Reader over a body's source, decoded by the
// charset given (read whole on first use).
package kn;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;

public final class m0_2 extends Reader {
    private final io.l_2 source;
    private final Charset charset;
    private Reader delegate;

    public m0_2(io.l_2 source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public int read(char[] buffer, int offset, int length) throws IOException {
        if (delegate == null) {
            io.j_2 all = new io.j_2();
            source.O(all);
            delegate = new StringReader(all.real.readString(charset));
        }
        return delegate.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
