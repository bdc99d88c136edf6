// Stand-in for Okio's ByteString under the invented name io.ByteString (same as io.m).
package io;

public class ByteString extends m {
    public ByteString(okio.ByteString real) {
        super(real);
    }
}
