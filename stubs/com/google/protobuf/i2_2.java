// Stand-in for protobuf's MessageLiteOrBuilder under R8's name com.google.protobuf.i2_2: the real interface.
package com.google.protobuf;

public interface i2_2 extends MessageLiteOrBuilder {
}
