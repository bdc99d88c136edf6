/*
 * Validates exponent lists and builds binary extension fields from them; GF2 and GF3 are shared
 * prime-field constants.
 */
package math.galois;

import com.google.firebase.messaging.r_2;

import java.math.BigInteger;

public abstract class GaloisPolynomials {
    public static final PrimeField GF2 = new PrimeField(BigInteger.valueOf(2));
    public static final PrimeField GF3 = new PrimeField(BigInteger.valueOf(3));

    /**
     * Requires exponents[0] == 0 and strictly increasing values; on failure it calls r_2.u and
     * returns null. {0, 1, 4} passes, {0, 3, 2} fails at index 2, and an empty array throws.
     */
    public static PolynomialExtensionField irreducible(int[] exponents) {
        if (exponents[0] != 0) {
            r_2.u("Irreducible polynomials in GF(2) must have constant term");
            return null;
        }
        for (int i = 1; i < exponents.length; i++) {
            if (exponents[i] <= exponents[i - 1]) {
                r_2.u("Polynomial exponents must be montonically increasing");
                return null;
            }
        }
        return new PolynomialExtensionField(GF2, new Exponents(exponents));
    }
}
