// Stand-in for BouncyCastle's Arrays under the invented name app.chat.render.ByteArrays: areEqual
// compares two byte arrays by content (java.util.Arrays).
package app.chat.render;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }
}
