/*
 * Keeps a private copy of an int array of polynomial exponents and gives it content-based equality
 * and hashing. PolynomialExtensionField relies on this to compare moduli by value.
 */
package math.galois;

public final class Exponents {
    public final int[] exponents;

    public Exponents(int[] exponents) {
        // Copying means later changes to the caller's array do not alter this object; a null
        // argument fails when its length is read.
        int[] copy = new int[exponents.length];
        this.exponents = copy;
        System.arraycopy(exponents, 0, copy, 0, exponents.length);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Exponents)) {
            return false;
        }
        int[] other = ((Exponents) o).exponents;
        int[] own = this.exponents;
        if (own == other) {
            return true;
        }
        if (own == null || other == null || own.length != other.length) {
            return false;
        }
        for (int i = 0; i != own.length; i++) {
            if (own[i] != other[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds from the last element down, starting from length+1. For {0, 1}: 3 becomes 3*257 ^ 1 =
     * 770, then 770*257 ^ 0 = 197890.
     */
    public final int hashCode() {
        int[] own = this.exponents;
        if (own == null) {
            return 0;
        }
        int length = own.length;
        int i = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            i = (i * 257) ^ own[length];
        }
    }
}
