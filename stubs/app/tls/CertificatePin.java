// Stand-in for OkHttp's CertificatePinner.Pin under an invented name: one host pattern and its "sha256/..." key hash.
package app.tls;

public class CertificatePin {
    public final String pattern;
    public final String pin;

    public CertificatePin(String pattern, String pin) {
        this.pattern = pattern;
        this.pin = pin;
    }
}
