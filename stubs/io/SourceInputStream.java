// Stand-in for Okio's source-backed InputStream under the invented name io.SourceInputStream (the source, R8's merge tag).
package io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Ignores kind; unlike Okio's stream, available() gives 0 and nothing checks for a closed stream.
 */
public final class SourceInputStream extends InputStream {
    private final DataSource source;
    private final DataBuffer buffer = new DataBuffer();

    public SourceInputStream(DataSource source, int kind) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        if (buffer.real.size() == 0 && source.read(buffer, 8192) == -1) {
            return -1;
        }
        return buffer.real.readByte() & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (buffer.real.size() == 0 && source.read(buffer, 8192) == -1) {
            return -1;
        }
        return buffer.real.read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
