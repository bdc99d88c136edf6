// COMPILE-ONLY stand-in (pom.xml deletes its classes after compile, so that tink-android's real class serves at
// run time: EncryptedSharedPreferences needs it). Stand-in for protobuf-javalite's ByteString (as tink shades
// it) under the R8 names the files use: Y = the empty byte string, e(offset, length, data) = a copy of those
// bytes (copyFrom).
package com.google.crypto.tink.shaded.protobuf;

public final class ByteString {
    public static final ByteString Y = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString e(int offset, int length, byte[] data) {
        return new ByteString(java.util.Arrays.copyOfRange(data, offset, offset + length));
    }
}
