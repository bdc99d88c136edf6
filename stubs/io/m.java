// Stand-in for Okio's ByteString under R8's name io.m: wraps the real okio.ByteString.
package io;

/**
 * Keeps a wrapped okio.ByteString and hands every call to it instead of storing bytes.
 */
public class m {
    public final okio.ByteString real;

    public m(okio.ByteString real) {
        this.real = real;
    }

    public static m of(String text) {
        return new m(okio.ByteString.encodeUtf8(text));
    }

    public String utf8() {
        return real.utf8();
    }

    /** toByteArray under R8's name. */
    public byte[] s() {
        return toByteArray();
    }

    public byte[] toByteArray() {
        return real.toByteArray();
    }

    public int size() {
        return real.size();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m && ((m) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
