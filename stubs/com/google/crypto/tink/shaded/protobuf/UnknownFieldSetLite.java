// COMPILE-ONLY stand-in (pom.xml deletes its classes after compile, so that tink-android's real class serves at
// run time: EncryptedSharedPreferences needs it). Stand-in for protobuf-javalite's UnknownFieldSetLite (as tink
// shades it) under the R8 names the files use: c() = a new empty set, d(tag, value) = keep a field that the
// schema does not know (value: Long for varint/fixed64, Integer for fixed32, ByteString, or a nested set for a
// group).
package com.google.crypto.tink.shaded.protobuf;

public final class UnknownFieldSetLite {
    private final java.util.ArrayList<Integer> tags = new java.util.ArrayList<>();
    private final java.util.ArrayList<Object> values = new java.util.ArrayList<>();

    public static UnknownFieldSetLite c() {
        return new UnknownFieldSetLite();
    }

    public void d(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }

}
