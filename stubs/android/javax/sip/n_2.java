// Stand-in for BouncyCastle's ASN1Exception under R8's name android.javax.sip.n_2 (a checked encoding
// failure), as app.core.ObserverWrapper throws it.
package android.javax.sip;

public class n_2 extends java.io.IOException {
    public n_2(String message) {
        super(message);
    }
}
