/*
 * Builder for a bitcoin payment protocol PaymentACK that sets its memo and its attached payment.
 * Each setter calls copyOnWrite first and only then reads instance, so the change lands on
 * whatever object copyOnWrite leaves in place.
 */
package payments.proto;

import com.google.protobuf.i2_2;
import com.google.protobuf.t0;
import com.google.protobuf.z0_2;

import org.bitcoin.protocols.payments.Protos$Payment;
import org.bitcoin.protocols.payments.Protos$PaymentACK;

public final class PaymentAckBuilder extends t0 implements i2_2 {

    public PaymentAckBuilder(z0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void setMemo3(String memo) {
        this.copyOnWrite();
        ((Protos$PaymentACK) this.instance).setMemo(memo);
    }

    public final void setPayment2(Protos$Payment payment) {
        this.copyOnWrite();
        ((Protos$PaymentACK) this.instance).setPayment(payment);
    }
}
