/*
 * Reads length bytes starting at offset as a non-negative big-endian integer, copying only when
 * the slice is not the whole array.
 */
package crypto.codec;

import java.math.BigInteger;

public abstract class UnsignedBytes {

    static {
        BigInteger.valueOf(0L);
    }

    public static BigInteger toBigInteger(byte[] input, int offset, int length) {
        if (offset != 0 || length != input.length) {
            byte[] truncated = new byte[length];
            System.arraycopy(input, offset, truncated, 0, length);
            input = truncated;
        }
        // Sign 1 keeps the byte 0xFF as 255 instead of -1, and an empty slice gives zero.
        return new BigInteger(1, input);
    }
}
