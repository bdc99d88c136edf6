/*
 * Builder for a payment protocol X509Certificates message that adds certificates one call at a
 * time, calling copyOnWrite before each cast of instance and write.
 */
package payments.proto;

import com.google.protobuf.i2_2;
import com.google.protobuf.m;
import com.google.protobuf.t0;
import com.google.protobuf.z0_2;

import org.bitcoin.protocols.payments.Protos$X509Certificates;

public final class X509CertificatesBuilder extends t0 implements i2_2 {

    public X509CertificatesBuilder(z0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void addCertificate2(m certificate) {
        this.copyOnWrite();
        ((Protos$X509Certificates) this.instance).addCertificate(certificate);
    }
}
