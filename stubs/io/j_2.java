// Stand-in for Okio's Buffer under R8's name io.j_2: wraps the real okio.Buffer.
package io;

/**
 * close() clears the buffer here, whereas Okio's Buffer.close() does nothing.
 */
public class j_2 extends DataBuffer implements l_2 {

    public j_2() {
        this(new okio.Buffer());
    }

    public j_2(okio.Buffer real) {
        super(real);
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        return real.read(sink.real, byteCount);
    }

    /** Reads the whole buffer as UTF-8. */
    public String i0() {
        return real.readUtf8();
    }

    public j_2 write(byte[] bytes) {
        real.write(bytes);
        return this;
    }

    public j_2 writeUtf8(String s) {
        real.writeUtf8(s);
        return this;
    }

    public long size() {
        return real.size();
    }

    public byte[] readByteArray() {
        return real.readByteArray();
    }

    @Override
    public long O(j_2 sink) throws java.io.IOException {
        return real.readAll(sink.real);
    }

    @Override
    public void close() {
        real.clear();
    }
}
