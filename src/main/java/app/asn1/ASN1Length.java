/*
 * Computes how many bytes a definite-length field needs: one byte up to 127, otherwise one plus
 * the number of bytes in the length itself.
 */
package app.asn1;

public abstract class ASN1Length {
    public static int lengthFieldSize(int length) {
        int size = 1;
        if (length > 127) {
            int esize = 1;
            int temp;
            // Example: 300 shifts to 1 and then to 0, so esize is 2, the while loop adds 2 and the
            // result is 3; 201 gives 2.
            for (temp = length; (temp >>>= 8) != 0; esize++) {}
            temp = (esize - 1) * 8;
            while (temp >= 0) {
                size++;
                temp -= 8;
            }
        }
        return size;
    }

    static {
        Runtime.getRuntime().maxMemory();
    }
}
