/*
 * Contract for a finite field: it reports a characteristic and a dimension.
 */
package math.galois;

import java.math.BigInteger;

public interface FiniteField {
    BigInteger getCharacteristic();

    int getDimension();
}
