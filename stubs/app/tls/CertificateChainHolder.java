// Stand-in for OkHttp's CertificatePinner under an invented name (R8's kn.j_2): built from a set of pins and a
// chain cleaner (null: OkHttp picks the platform's), handing on to the real okhttp3.CertificatePinner.
package app.tls;

import java.util.Set;

public class CertificateChainHolder extends kn.j_2 {
    public CertificateChainHolder(Set<CertificatePin> pins, Object certificateChainCleaner) {
        super(build(pins));
    }

    private static okhttp3.CertificatePinner build(Set<CertificatePin> pins) {
        okhttp3.CertificatePinner.Builder builder = new okhttp3.CertificatePinner.Builder();
        for (CertificatePin pin : pins) {
            builder.add(pin.pattern, pin.pin);
        }
        return builder.build();
    }
}
