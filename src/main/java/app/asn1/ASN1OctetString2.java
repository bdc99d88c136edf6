/*
 * Wraps a byte array as an octet-string primitive that is compared and hashed by its contents.
 * encode and encodedLength use the raw byte count, and toString renders the bytes as text through
 * the lookup table held by HexSupport.encoder, prefixed with '#'.
 */
package app.asn1;

import app.chat.render.ByteArrays;
import app.core.StringUtils;
import app.json.codec.Cause;

import android.javax.sip.o_2;

import common.ErrorReporter;

import crypto.codec.AsciiLower;

import encoding.EncodingException;
import encoding.HexSupport;

import java.io.ByteArrayOutputStream;

public final class ASN1OctetString2 extends ASN1Primitive {
    public final byte[] contents;
    public ASN1OctetString2(byte[] string) {
        // A null argument is passed to ErrorReporter.report and then rejected with
        // NullPointerException.
        if (string == null) {
            ErrorReporter.report("string cannot be null");
            throw new NullPointerException();
        }
        contents = string;
    }
    @Override
    public boolean asn1Equals(ASN1Primitive other) {
        if (!(other instanceof ASN1OctetString2)) {
            return false;
        }
        ASN1OctetString2 that = (ASN1OctetString2)other;
        return ByteArrays.areEqual(contents, that.contents);
    }

    @Override
    public int hashCode() {
        if (contents == null) {
            return 0;
        }

        int length = contents.length;
        int hc = length + 1;
        // Uses the same order as ASN1BitString.hashCode: last byte first, multiply by 257, then
        // XOR the sign-extended byte, so {1} gives 2 * 257 ^ 1 = 515.
        while (--length >= 0) {
            hc *= 257;
            hc ^= contents[length];
        }
        return hc;
    }
    @Override
    public void encode(o_2 out) {
        try {
            out.w(4);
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
    public ASN1Primitive toDERPrimitive() {
        return new ASN1OctetString2(contents);
    }
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("#");
        Cause cause = HexSupport.encoder;
        byte[] src = contents;
        int len = src.length;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The cast needs the encoder's table to be a byte array; a ClassCastException here, or
            // an index beyond the table, is caught below and wrapped.
            byte[] table = (byte[]) cause.table;
            int s = 0;
            while (s < len) {
                // Masking with 255 makes the byte unsigned, so both indices fall in 0 to 15.
                // Example: byte 0xA7 is 167 and looks up entries 10 and 7.
                int i = src[s] & 255;
                bos.write(table[i >>> 4]);
                bos.write(table[i & 15]);
                ++s;
            }
        }
        catch (Exception e) {
            // The cause is kept in the EncodingException's wrapped field as well as in its
            // message.
            EncodingException ex = new EncodingException(StringUtils.appendMessage(e, new StringBuilder("exception encoding Hex string: ")), 1);
            ex.wrapped = e;
            throw ex;
        }
        byte[] hex = bos.toByteArray();
        int flags = AsciiLower.DEFAULT_FLAG;
        char[] outCh = new char[hex.length];
        for (int j2 = 0; j2 != outCh.length; j2++) {
            // Each table byte is widened to a char with & 255, so every output byte becomes
            // exactly one character.
            outCh[j2] = (char)(hex[j2] & 255);
        }
        b.append(new String(outCh));
        return b.toString();
    }

    // Rethrows checked exceptions from the stream without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
