// Stand-in for OkHttp's CertificatePinner under R8's name kn.j_2: wraps the real okhttp3.CertificatePinner.
package kn;

public class j_2 {
    public final okhttp3.CertificatePinner real;
    /** The certificate chain cleaner (null: the chain is checked as the peer sent it). */
    public Cleaner b;

    /** Cleans a peer's chain for a host (d), as OkHttp's CertificateChainCleaner does. */
    public interface Cleaner {
        java.util.List<java.security.cert.Certificate> d(String hostname, java.util.List<java.security.cert.Certificate> chain);
    }

    public j_2(okhttp3.CertificatePinner real) {
        this.real = real;
    }

    /** Pins for host patterns: pairs of pattern and "sha256/..." pin. */
    public static j_2 of(String... patternsAndPins) {
        okhttp3.CertificatePinner.Builder builder = new okhttp3.CertificatePinner.Builder();
        for (int k = 0; k + 1 < patternsAndPins.length; k += 2) {
            builder.add(patternsAndPins[k], patternsAndPins[k + 1]);
        }
        return new j_2(builder.build());
    }
}
