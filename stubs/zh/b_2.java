// Stand-in for a Base58 decoder under R8's name zh.b_2: a(text) decodes a Base58 string (an SS58
// address: prefix byte, 32-byte public key, checksum), handing on to bitcoinj's Base58.
package zh;

public final class b_2 {
    private b_2() {
    }

    public static byte[] a(String text) {
        return org.bitcoinj.core.Base58.decode(text);
    }
}
