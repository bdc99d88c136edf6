// COMPILE-ONLY stand-in (pom.xml deletes its classes after compile, so that tink-android's real class serves at
// run time: EncryptedSharedPreferences needs it). Stand-in for protobuf-javalite's
// InvalidProtocolBufferException (as tink shades it) under the R8 names of its factories the files use: b =
// invalid tag, f = negative size, g = group end tag mismatch, h = truncated message.
package com.google.crypto.tink.shaded.protobuf;

public class InvalidProtocolBufferException extends java.io.IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public static InvalidProtocolBufferException b() {
        return new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
    }

    public static InvalidProtocolBufferException f() {
        return new InvalidProtocolBufferException("Protocol message had a negative size.");
    }

    public static InvalidProtocolBufferException g() {
        return new InvalidProtocolBufferException("Protocol message end-group tag did not match the expected tag.");
    }

    public static InvalidProtocolBufferException h() {
        return new InvalidProtocolBufferException("Protocol message ended in the middle of a field (truncated).");
    }
}
