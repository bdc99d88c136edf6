// Stand-in for zxing's ReedSolomonException under R8's name jd.c_2.
package jd;

public final class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
