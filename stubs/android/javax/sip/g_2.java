// Stand-in for BouncyCastle's ASN1ParsingException under R8's name android.javax.sip.g_2 (an unchecked
// parse failure), as app.core.ObserverWrapper throws it.
package android.javax.sip;

public class g_2 extends IllegalStateException {
    public g_2(String message) {
        super(message);
    }
}
