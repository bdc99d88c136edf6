/*
 * Wraps a private copy of a byte array as a bit-string primitive whose equality and hash both come
 * from the copied contents, so equal contents hash alike. encode and encodedLength agree on one
 * extra leading byte ahead of the contents. toString hex-prints the bytes left in the buffer
 * handed to an o_2 stream after that stream is given this object.
 */
package app.asn1;

import android.javax.sip.o_2;

import app.chat.render.ByteArrays;
import app.ui.CryptoHelpers;

import common.ErrorReporter;

import encoding.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ASN1BitString extends ASN1Primitive {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public final byte[] contents;

    /**
     * Base constructor.
     *
     * @param data the bytes making up the bit string.
     */
    public ASN1BitString(byte[] data) {
        // A null array is passed to ErrorReporter.report before the NullPointerException is
        // thrown.
        if (data == null) {
            ErrorReporter.report("data cannot be null");
            throw new NullPointerException();
        }

        // Because the contents are copied, later changes to the caller's array do not alter this
        // value or its hash.
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        this.contents = copy;
    }

    @Override
    public boolean asn1Equals(ASN1Primitive other) {
        if (other instanceof ASN1BitString) {
            ASN1BitString that = (ASN1BitString)other;
            return ByteArrays.areEqual(this.contents, that.contents);
        } else {
            return false;
        }
    }
    @Override
    public int hashCode() {
        if (this.contents == null) {
            return 0;
        }
        int length = this.contents.length;
        int hc = length + 1;
        // Walks the bytes from last to first, and each byte is sign-extended before the XOR.
        // Example: contents {1} start at 2 and give 2 * 257 ^ 1 = 515.
        while (--length >= 0) {
            hc = hc * 257 ^ this.contents[length];
        }
        return hc;
    }
    @Override
    public void encode(o_2 out) {
        try {
            final byte[] bytes = this.contents;
            int length = bytes.length + 1;
            // Leading byte holds the number of unused bits, always zero here.
            byte[] padded = new byte[length];
            padded[0] = 0;
            System.arraycopy(bytes, 0, padded, 1, bytes.length);
            out.w(3);
            out.x(length);
            ((ByteArrayOutputStream) out.Y).write(padded);
        } catch (Throwable thrown) {
            // Callers therefore see the stream's own IOException even though encode declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public int encodedLength() {
        // Counts the leading unused-bits byte. Example: 3 content bytes give length 4 and a total
        // of 1 + 1 + 4 = 6, while 200 bytes give 201, a two-byte length field and 204.
        int length = contents.length + 1;
        return 1 + ASN1Length.lengthFieldSize(length) + length;
    }
    @Override
    public ASN1Primitive toDERPrimitive() {
        // Returns a fresh object over a second copy of the contents, equal to this one under
        // asn1Equals.
        return new ASN1BitString(contents);
    }
    @Override
    public String toString() {
        String string;
        StringBuffer  buf = new StringBuffer("#");
        ByteArrayOutputStream  bOut = new ByteArrayOutputStream();
        o_2         aOut = new o_2(19, bOut);
        try
        {
            if(false) throw new IOException();
            aOut.y(this);
        }
        catch (IOException e)
        {
            EncodingException ex = new EncodingException(CryptoHelpers.appendErrorMessage(e, new StringBuilder("Internal error encoding BitString: ")), 2);
            ex.wrapped = e;
            throw ex;
        }
        byte[]  string2 = bOut.toByteArray();
        // Each byte becomes two uppercase hex digits, high nibble first, after the '#' prefix, so
        // byte 0x3A yields "3A".
        for (int i = 0; i != string2.length; i++ )
        {
            buf.append(HEX_DIGITS[(string2[i] >>> 4) & 0xf]);
            buf.append(HEX_DIGITS[ string2[i]        & 0xf]);
        }
        string = buf.toString();
        return string;
    }

    // Rethrows checked exceptions from the stream without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
