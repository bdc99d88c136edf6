package com.google.crypto.tink.shaded.protobuf;

/**
 * The decoding registers that the app's merged varint and length decoders (app.chat.render.TradeUi)
 * fill: a holds the last 64-bit value, b the last 32-bit value or length, c the last decoded object.
 */
public final class d_2 {
    public long a;
    public int b;
    public Object c;
}
