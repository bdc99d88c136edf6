/*
 * Holds an ordered Vector of encodable elements, compares and hashes them in order, and encodes
 * each through its DER primitive. The total content length is computed once and cached in
 * encodedLength, where -1 means not yet computed.
 */
package app.asn1;

import app.holder.TaggedHolder;

import android.javax.sip.o_2;

import iterators.ArrayIterator;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public final class ASN1Sequence2 extends ASN1Primitive implements Iterable {
    public Vector elements;
    public int encodedLength;
    /**
     * Leaves elements null and encodedLength at 0, so the caller must set elements and reset
     * encodedLength to -1 before any length is asked for, as toDERPrimitive does.
     */
    public ASN1Sequence2() {
    }
    public ASN1Sequence2(TaggedHolder holder) {
        Vector v = (Vector)holder.value;
        int i = 0;

        elements = new Vector();
        while (i != v.size()) {
            // Each item is cast as it is copied, so an entry that is not an ASN1Encodable fails
            // here with ClassCastException.
            elements.addElement((ASN1Encodable)v.elementAt(i));
            ++i;
        }
        encodedLength = -1;
    }
    @Override
    public boolean asn1Equals(ASN1Primitive other) {
        if (!(other instanceof ASN1Sequence2)) {
            return false;
        }
        ASN1Sequence2 that = (ASN1Sequence2)other;
        if (this.elements.size() != that.elements.size()) {
            return false;
        }
        Enumeration e1 = this.elements.elements();
        Enumeration e2 = that.elements.elements();
        while (e1.hasMoreElements()) {
            ASN1Encodable o1 = (ASN1Encodable)e1.nextElement();
            ASN1Encodable o2 = (ASN1Encodable)e2.nextElement();
            ASN1Primitive p1 = o1.toASN1Primitive();
            ASN1Primitive p2 = o2.toASN1Primitive();
            // p1.equals goes through ASN1Primitive.equals and so reaches asn1Equals. Position
            // matters, so the same elements in another order do not match.
            if (p1 == p2
                 || p1.equals(p2)) {
                continue;
            }
            return false;
        }
        return true;
    }
    public int contentLength() {
        // The cache does not refresh on its own, so after elements change, encodedLength must be
        // set back to -1. Example: integers 1 and 255 encode to 3 and 4 bytes, which gives 7.
        if (this.encodedLength < 0) {
            int l = 0;
            for (Enumeration e = this.elements.elements(); e.hasMoreElements(); ) {
                l += ((ASN1Encodable)e.nextElement()).toASN1Primitive().toDERPrimitive().encodedLength();
            }
            this.encodedLength = l;
        }
        return this.encodedLength;
    }
    @Override
    public int hashCode() {
        Enumeration e = this.elements.elements();
        int hashCode = this.elements.size();
        while (e.hasMoreElements()) {
            // Starts from the size and multiplies by 17 before each XOR, so the result depends on
            // element order.
            hashCode *= 17;
            hashCode ^= e.nextElement().hashCode();
        }
        return hashCode;
    }
    @Override
    public void encode(o_2 out) {
        EncodingStream encoder = out.o();
        // The length is taken from the elements' DER forms before any element is passed on, and
        // the elements then follow in Vector order.
        int length = this.contentLength();
        out.w(48);
        out.x(length);
        for (Enumeration e = this.elements.elements(); e.hasMoreElements(); ) {
            ASN1Encodable el = (ASN1Encodable)e.nextElement();
            encoder.y(el);
        }
    }
    @Override
    public int encodedLength() {
        int length = this.contentLength();
        // With 7 content bytes the total is 1 + 1 + 7 = 9.
        return 1 + ASN1Length.lengthFieldSize(length) + length;
    }
    @Override
    public ASN1Primitive toDERPrimitive() {
        ASN1Sequence2 copy = new ASN1Sequence2();
        // The copy shares the same Vector, so changes made through one show in the other, but it
        // starts with its own empty length cache.
        copy.elements = this.elements;
        copy.encodedLength = -1;
        return copy;
    }
    @Override
    public String toString() {
        return this.elements.toString();
    }

    @Override
    public Iterator iterator() {
        // Copies the current element references into a fresh array for the iterator.
        ASN1Encodable[] items = new ASN1Encodable[this.elements.size()];
        for (int i = 0; i != this.elements.size(); i++) {
            items[i] = (ASN1Encodable)this.elements.elementAt(i);
        }
        return new ArrayIterator(2, items);
    }
}
