/*
 * Base for values that reduce to an ASN1Primitive; equals and hashCode both delegate to that
 * primitive, so two objects with equal primitives compare and hash alike.
 */
package app.asn1;

public abstract class ASN1Encodable {
    public abstract ASN1Primitive toASN1Primitive();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ASN1Encodable)) {
            return false;
        }
        ASN1Encodable other = (ASN1Encodable)o;
        return toASN1Primitive().equals(other.toASN1Primitive());
    }

    @Override
    public int hashCode() {
        return toASN1Primitive().hashCode();
    }
}
