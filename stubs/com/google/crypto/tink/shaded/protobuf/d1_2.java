// Stand-in for protobuf-javalite's Schema (as tink shades it) under R8's name d1_2: c() = a new
// message, g(message, data, position, limit, registers) = merge the encoded bytes into it,
// a(message) = make it immutable.
package com.google.crypto.tink.shaded.protobuf;

public interface d1_2<T> {
    T c();

    void g(T message, byte[] data, int position, int limit, d_2 registers) throws java.io.IOException;

    void a(T message);
}
