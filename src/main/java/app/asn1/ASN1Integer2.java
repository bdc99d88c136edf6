/*
 * Holds an integer as the big-endian two's-complement bytes from BigInteger.toByteArray. It
 * compares by those bytes and turns them back into a decimal string, and encode and encodedLength
 * both use the raw byte count.
 */
package app.asn1;

import android.javax.sip.o_2;

import app.chat.render.ByteArrays;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public final class ASN1Integer2 extends ASN1Primitive {
    public final byte[] contents;
    public ASN1Integer2(long val) {
        // toByteArray gives the fewest bytes that keep a sign bit, so 255 becomes {0x00, 0xFF} and
        // 0 becomes {0x00}; contents is never empty.
        contents = BigInteger.valueOf(val).toByteArray();
    }
    public ASN1Integer2(BigInteger val) {
        contents = val.toByteArray();
    }
    @Override
    public boolean asn1Equals(ASN1Primitive other) {
        if (!(other instanceof ASN1Integer2)) {
            return false;
        }
        ASN1Integer2 that = (ASN1Integer2)other;
        return ByteArrays.areEqual(contents, that.contents);
    }
    @Override
    public int hashCode() {
        int hc = 0;
        for (int i = 0; i != contents.length; i++) {
            // % binds tighter than <<, so each byte shifts by 0 to 3 bits rather than bytes.
            // Example: {0x00, 0xFF} gives 0 ^ (255 << 1) = 510.
            hc ^= (contents[i] & 0xFF) << i % 4;
        }
        return hc;
    }
    @Override
    public void encode(o_2 out) {
        try {
            out.w(2);
            out.x(contents.length);
            ((ByteArrayOutputStream) out.Y).write(contents);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public int encodedLength() {
        return 1 + ASN1Length.lengthFieldSize(contents.length) + contents.length;
    }
    @Override
    public String toString() {
        return new BigInteger(contents).toString();
    }

    // Rethrows checked exceptions from the stream without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
