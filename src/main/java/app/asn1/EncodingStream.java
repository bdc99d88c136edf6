/*
 * An o_2 stream whose o returns itself and whose y encodes a non-null object's DER primitive into
 * this same stream; a null object is only logged through Logger2.w and nothing is encoded.
 */
package app.asn1;

import android.javax.sip.o_2;

import error.Logger2;

public final class EncodingStream extends o_2 {
    @Override
    public final EncodingStream o() {
        return this;
    }

    public EncodingStream(int mode, Object out) {
        super(mode, out);
    }

    @Override
    public final void y(ASN1Encodable obj) {
        if (obj != null) {
            obj.toASN1Primitive().toDERPrimitive().encode(this);
            return;
        }
        Logger2.w("null object detected");
    }
}
