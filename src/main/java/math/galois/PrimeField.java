/*
 * Represents a prime field by its BigInteger characteristic, with dimension fixed at 1 and
 * equality and hashing by value.
 */
package math.galois;

import java.math.BigInteger;

public final class PrimeField implements FiniteField {
    public final BigInteger characteristic;

    public PrimeField(BigInteger bigInteger) {
        this.characteristic = bigInteger;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrimeField)) {
            return false;
        }
        // BigInteger.equals compares numeric value, so two PrimeField objects built separately for
        // 2 are equal, matching hashCode.
        return characteristic.equals(((PrimeField) o).characteristic);
    }

    @Override
    public final BigInteger getCharacteristic() {
        return this.characteristic;
    }

    @Override
    public final int getDimension() {
        return 1;
    }

    public final int hashCode() {
        return characteristic.hashCode();
    }
}
