// Stand-in for protobuf-javalite's Internal.ProtobufList (as tink shades it) under R8's name b0_2: a
// repeated field's list.
package com.google.crypto.tink.shaded.protobuf;

public interface b0_2<E> extends java.util.List<E> {
}
