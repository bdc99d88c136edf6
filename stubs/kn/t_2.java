// Stand-in for OkHttp's Handshake under R8's name kn.t_2: wraps the real okhttp3.Handshake; a() gives the
// peer's certificates.
package kn;

import java.security.cert.Certificate;
import java.util.List;

public final class t_2 {
    public final okhttp3.Handshake real;

    public t_2(okhttp3.Handshake real) {
        this.real = real;
    }

    public List<Certificate> a() {
        return real.peerCertificates();
    }
}
