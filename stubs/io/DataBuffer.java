// Stand-in for Okio's Buffer under the invented name io.DataBuffer: wraps the real okio.Buffer.
package io;

public class DataBuffer {
    public final okio.Buffer real;

    public DataBuffer() {
        this(new okio.Buffer());
    }

    public DataBuffer(okio.Buffer real) {
        this.real = real;
    }
}
