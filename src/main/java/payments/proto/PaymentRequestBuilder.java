/*
 * Builder for a bitcoin payment protocol PaymentRequest: it sets the PKI data, PKI type,
 * serialized payment details and signature, each after calling copyOnWrite.
 */
package payments.proto;

import com.google.protobuf.i2_2;
import com.google.protobuf.n_2;
import com.google.protobuf.t0;
import com.google.protobuf.z0_2;

import org.bitcoin.protocols.payments.Protos$PaymentRequest;

public final class PaymentRequestBuilder extends t0 implements i2_2 {

    public PaymentRequestBuilder(z0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void setPkiData2(n_2 pkiData) {
        this.copyOnWrite();
        ((Protos$PaymentRequest) this.instance).setPkiData(pkiData);
    }

    /**
     * Takes no argument: the PKI type is always set to the literal x509+sha256, so this builder
     * offers no way to set any other type.
     */
    public final void setPkiTypeX509() {
        this.copyOnWrite();
        ((Protos$PaymentRequest) this.instance).setPkiType("x509+sha256");
    }

    public final void setSerializedPaymentDetails2(n_2 serializedPaymentDetails) {
        this.copyOnWrite();
        ((Protos$PaymentRequest) this.instance).setSerializedPaymentDetails(serializedPaymentDetails);
    }

    public final void setSignature2(n_2 signature) {
        this.copyOnWrite();
        ((Protos$PaymentRequest) this.instance).setSignature(signature);
    }
}
