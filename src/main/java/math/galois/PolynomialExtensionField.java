/*
 * Models an extension field as a base field plus an Exponents modulus. The characteristic comes
 * from the base, and the dimension is the base dimension times the modulus degree.
 */
package math.galois;

import java.math.BigInteger;

public final class PolynomialExtensionField implements FiniteField {
    public final FiniteField base;
    public final Exponents modulus;

    public PolynomialExtensionField(FiniteField size, Exponents poly) {
        base = size;
        modulus = poly;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolynomialExtensionField)) {
            return false;
        }
        PolynomialExtensionField polynomialExtensionField = (PolynomialExtensionField) obj;
        if (!base.equals(polynomialExtensionField.base) || !modulus.equals(polynomialExtensionField.modulus)) {
            return false;
        }
        return true;
    }

    @Override
    public final BigInteger getCharacteristic() {
        return base.getCharacteristic();
    }

    @Override
    public final int getDimension() {
        // Takes the last exponent as the degree, which relies on the increasing order that
        // irreducible enforces. GF2 with {0, 1, 4} gives 1*4 = 4; an empty array would throw.
        int dimension = base.getDimension();
        int[] degrees = modulus.exponents;
        return dimension * degrees[degrees.length - 1];
    }

    public final int hashCode() {
        // Rotating the modulus hash 16 bits before XOR keeps equal low bits of the two hashes from
        // cancelling each other out.
        return base.hashCode() ^ Integer.rotateLeft(modulus.hashCode(), 16);
    }
}
