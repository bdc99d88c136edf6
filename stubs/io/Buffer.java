// Stand-in for Okio's Buffer under the invented name io.Buffer (same as io.j_2). Okio's Buffer has the
// field size: here it is the real buffer's size as of this stand-in's last call.
package io;

public class Buffer extends j_2 {
    public long size;

    public Buffer() {
        super();
    }

    @Override
    public j_2 write(byte[] bytes) {
        super.write(bytes);
        size = real.size();
        return this;
    }

    @Override
    public j_2 writeUtf8(String s) {
        super.writeUtf8(s);
        size = real.size();
        return this;
    }

    /** Copies byteCount bytes from offset into out, leaving this buffer unread. */
    public Buffer copyTo(Buffer out, long offset, long byteCount) {
        real.copyTo(out.real, offset, byteCount);
        out.size = out.real.size();
        return this;
    }

    public boolean exhausted() {
        return real.exhausted();
    }

    public int readUtf8CodePoint() throws java.io.EOFException {
        int codePoint = real.readUtf8CodePoint();
        size = real.size();
        return codePoint;
    }
}
