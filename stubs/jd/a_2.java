// Stand-in for zxing's GenericGF (a Galois field GF(size) from a primitive polynomial) under R8's name jd.a_2,
// whose members app.holder.TaggedHolder's Reed-Solomon decoder reads: a the exponent table (and a(degree,
// coefficient) a monomial), b the log table (and b(x) the inverse), c the zero polynomial (and c(x, y) the
// product), d the one polynomial, e the size, g the generator base; h is the QR code field (x^8+x^4+x^3+x^2+1,
// base 0). zxing keeps these members package-private, so the field is written here.
package jd;

public final class a_2 {
    public static final a_2 h = new a_2(0x011D, 256, 0);

    public final int[] a;
    public final int[] b;
    public final b_2 c;
    public final b_2 d;
    public final int e;
    public final int g;

    public a_2(int primitive, int size, int generatorBase) {
        this.e = size;
        this.g = generatorBase;
        this.a = new int[size];
        this.b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        this.c = new b_2(this, new int[] {0});
        this.d = new b_2(this, new int[] {1});
    }

    /** The monomial coefficient * x^degree. */
    public b_2 a(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return c;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new b_2(this, coefficients);
    }

    /** The multiplicative inverse of x. */
    public int b(int x) {
        if (x == 0) {
            throw new ArithmeticException();
        }
        return a[e - b[x] - 1];
    }

    /** The product of x and y. */
    public int c(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return a[(b[x] + b[y]) % (e - 1)];
    }
}
