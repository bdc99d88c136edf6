// COMPILE-ONLY stand-in (pom.xml deletes its classes after compile, so that tink-android's real class serves at
// run time: EncryptedSharedPreferences needs it). Stand-in for protobuf-javalite's Utf8 (as tink shades it)
// under the R8 names the files use: a.m(index, size, bytes) decodes UTF-8 and refuses malformed input.
package com.google.crypto.tink.shaded.protobuf;

public final class Utf8 {
    private Utf8() {
    }

    public static final Processor a = new Processor();

    public static final class Processor {
        public String m(int index, int size, byte[] bytes) throws InvalidProtocolBufferException {
            try {
                return java.nio.charset.StandardCharsets.UTF_8.newDecoder()
                        .decode(java.nio.ByteBuffer.wrap(bytes, index, size)).toString();
            } catch (java.nio.charset.CharacterCodingException e) {
                throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
            }
        }
    }
}
