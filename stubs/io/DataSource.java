// Stand-in for Okio's Source under the invented name io.DataSource.
package io;

import java.io.Closeable;
import java.io.IOException;

public interface DataSource extends Closeable {
    /** Reads up to byteCount bytes into sink; -1 at the end. */
    long read(DataBuffer sink, long byteCount) throws IOException;
}
