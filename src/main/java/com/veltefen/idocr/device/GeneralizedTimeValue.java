/*
 * Writes a time value under tag number 24, the ASN.1 GeneralizedTime tag, in a canonical form of
 * its stored bytes. encode and encodedLength both go through getCanonicalBytes, so the reported
 * length matches what is written.
 */
package com.veltefen.idocr.device;

public class GeneralizedTimeValue extends TimePrimitive {
    public GeneralizedTimeValue(byte[] contens) {
        super(contens);
    }

    @Override
    public void encode(TlvWriter writer) {
        writer.writeEncoded(24, getCanonicalBytes());
    }

    @Override
    public int encodedLength() {
        // Uses the canonical form, not the raw bytes, because padding or trimming changes the
        // content length; the total is one tag byte, the length header and the content.
        int contentLength = getCanonicalBytes().length;
        return 1 + LengthEncoder.encodeLength(contentLength) + contentLength;
    }

    // Pads a 'Z'-terminated time to full minutes and seconds and strips trailing zeros of the fraction.
    public final byte[] getCanonicalBytes() {
        byte[] value = this.bytes;
        // Byte 90 is ASCII 'Z'; a value without a trailing 'Z' is returned as stored.
        if (value[value.length - 1] != 90) {
            return value;
        }
        if (!hasMinutes()) {
            byte[] modifiedBytes = new byte[(value.length + 4)];
            System.arraycopy(this.bytes, 0, modifiedBytes, 0, this.bytes.length - 1);
            System.arraycopy(StringBytes.toBytes("0000Z"), 0, modifiedBytes, this.bytes.length - 1, 5);
            return modifiedBytes;
        } else if (!hasSeconds()) {
            byte[] modifiedBytes2 = new byte[(value.length + 2)];
            System.arraycopy(this.bytes, 0, modifiedBytes2, 0, this.bytes.length - 1);
            System.arraycopy(StringBytes.toBytes("00Z"), 0, modifiedBytes2, this.bytes.length - 1, 3);
            return modifiedBytes2;
        } else if (!hasFraction()) {
            return this.bytes;
        } else {
            // Starts on the byte just before 'Z' and steps back over ASCII '0' (48). For
            // "...SS.500Z" end stops on '5', giving "...SS.5Z"; for "...SS.000Z" it stops on '.'
            // (46), so the dot goes too, giving "...SSZ".
            int end = this.bytes.length - 2;
            byte[] source = this.bytes;
            while (end > 0 && source[end] == 48) {
                end--;
            }
            if (source[end] == 46) {
                byte[] modifiedBytes3 = new byte[(end + 1)];
                System.arraycopy(source, 0, modifiedBytes3, 0, end);
                modifiedBytes3[modifiedBytes3.length - 1] = 90;
                return modifiedBytes3;
            }
            byte[] modifiedBytes4 = new byte[(end + 2)];
            System.arraycopy(source, 0, modifiedBytes4, 0, end + 1);
            modifiedBytes4[modifiedBytes4.length - 1] = 90;
            return modifiedBytes4;
        }
    }
}
