// Stand-in for BouncyCastle's ASN1OutputStream under R8's name android.javax.sip.o_2 (the app/asn1
// copies encode through it): Y is the OutputStream written to, w(tag) writes a tag byte, x(length) a
// DER length, y(obj) encodes an object, o() is the DER stream (this stand-in writes DER already).
package android.javax.sip;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class o_2 {
    public final Object Y;
    protected final int mode;

    public o_2(int mode, Object out) {
        this.mode = mode;
        this.Y = out;
    }

    public o_2 o() {
        return this;
    }

    private void write(int b) {
        try {
            ((OutputStream) Y).write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A tag byte. */
    public void w(int tag) {
        write(tag);
    }

    /** A DER length: one byte below 128, else 0x80 | count and the big-endian bytes. */
    public void x(int length) {
        if (length < 128) {
            write(length);
            return;
        }
        int size = 1;
        for (int v = length >>> 8; v != 0; v >>>= 8) {
            size++;
        }
        write(0x80 | size);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            write(length >> shift);
        }
    }

    /** Encodes the object; a null object is refused. */
    public void y(app.asn1.ASN1Encodable obj) {
        if (obj == null) {
            throw new UncheckedIOException(new IOException("null object detected"));
        }
        obj.toASN1Primitive().encode(this);
    }
}
