// Stand-in for Okio's ForwardingSource under the invented name io.DelegatingSource.
package io;

import java.io.IOException;

/**
 * Unlike Okio's ForwardingSource, forwards no timeout.
 */
public abstract class DelegatingSource implements DataSource {
    public final DataSource delegate;

    public DelegatingSource(DataSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) throws IOException {
        return delegate.read(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
