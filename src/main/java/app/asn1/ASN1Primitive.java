/*
 * Root of the concrete ASN.1 values. A primitive is its own ASN1Primitive, and equality goes
 * through asn1Equals on the other side's primitive. toDERPrimitive returns this unless a subclass
 * builds a separate DER form.
 */
package app.asn1;

import android.javax.sip.o_2;

public abstract class ASN1Primitive extends ASN1Encodable {
    @Override
    public final ASN1Primitive toASN1Primitive() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ASN1Encodable && asn1Equals(((ASN1Encodable)o).toASN1Primitive()));
    }
    @Override
    public abstract int hashCode();
    public abstract boolean asn1Equals(ASN1Primitive obj);

    public abstract void encode(o_2 out);

    public abstract int encodedLength();

    public ASN1Primitive toDERPrimitive() {
        return this;
    }
}
