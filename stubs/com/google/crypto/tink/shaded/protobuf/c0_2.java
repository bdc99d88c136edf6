// Stand-in for protobuf-javalite's Internal (as tink shades it) under R8's name c0_2: a = UTF-8.
package com.google.crypto.tink.shaded.protobuf;

public final class c0_2 {
    private c0_2() {
    }

    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
}
