// Stand-in for Okio's BufferedSource.peek under the invented name io.PeekableSource: the source read whole into a buffer on first
// use; peek() is a source over what is still unread, which reading it does not consume.
package io;

import java.io.IOException;

public final class PeekableSource implements DataSource {
    private final DataSource upstream;
    private okio.Buffer buffer;

    public PeekableSource(DataSource upstream) {
        this.upstream = upstream;
    }

    private okio.Buffer buffer() throws IOException {
        if (buffer == null) {
            buffer = new okio.Buffer();
            DataBuffer chunk = new DataBuffer(buffer);
            while (upstream.read(chunk, 8192) != -1) {
            }
        }
        return buffer;
    }

    public DataSource peek() {
        return new DataSource() {
            private okio.Buffer copy;

            @Override
            public long read(DataBuffer sink, long byteCount) throws IOException {
                if (copy == null) {
                    copy = buffer().clone();
                }
                return copy.read(sink.real, byteCount);
            }

            @Override
            public void close() {
            }
        };
    }

    @Override
    public long read(DataBuffer sink, long byteCount) throws IOException {
        return buffer().read(sink.real, byteCount);
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
