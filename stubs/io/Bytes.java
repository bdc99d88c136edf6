// Stand-in for Okio's ByteString under the invented name io.Bytes: DEFAULT is the empty string of
// bytes (ByteString.EMPTY).
package io;

public class Bytes extends ByteString {
    public static final Bytes DEFAULT = new Bytes(okio.ByteString.EMPTY);

    public Bytes(okio.ByteString real) {
        super(real);
    }
}
