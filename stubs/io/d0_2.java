// Stand-in for Okio's RealBufferedSource under R8's name io.d0_2: a buffered view of a source.
package io;

import java.io.IOException;

public class d0_2 implements l_2 {
    public final DataSource source;

    public d0_2(DataSource source) {
        this.source = source;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public long O(j_2 sink) throws IOException {
        long total = 0;
        for (long n; (n = source.read(sink, 8192)) != -1; ) {
            total += n;
        }
        return total;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
