/*
 * Builder for a bitcoin payment protocol PaymentDetails, covering outputs, memo, merchant data,
 * network, payment URL and time. Each method follows one pattern: it calls copyOnWrite, casts the
 * current instance to Protos$PaymentDetails and makes the matching call on it.
 */
package payments.proto;

import com.google.protobuf.i2_2;
import com.google.protobuf.m;
import com.google.protobuf.t0;
import com.google.protobuf.z0_2;

import org.bitcoin.protocols.payments.Protos$Output;
import org.bitcoin.protocols.payments.Protos$PaymentDetails;

public final class PaymentDetailsBuilder extends t0 implements i2_2 {

    public PaymentDetailsBuilder(z0_2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Nothing in this builder removes outputs, so each call only adds to the ones already there.
     */
    public final void addOutputs2(Protos$Output output) {
        this.copyOnWrite();
        ((Protos$PaymentDetails) this.instance).addOutputs(output);
    }

    public final void setMemo4(String memo) {
        this.copyOnWrite();
        ((Protos$PaymentDetails) this.instance).setMemo(memo);
    }

    public final void setMerchantData3(m merchantData) {
        this.copyOnWrite();
        ((Protos$PaymentDetails) this.instance).setMerchantData(merchantData);
    }

    public final void setNetwork2(String network) {
        this.copyOnWrite();
        ((Protos$PaymentDetails) this.instance).setNetwork(network);
    }

    public final void setPaymentUrl2(String paymentUrl) {
        this.copyOnWrite();
        ((Protos$PaymentDetails) this.instance).setPaymentUrl(paymentUrl);
    }

    /**
     * time is passed through as a raw long, with no unit conversion here.
     */
    public final void setTime2(long time) {
        this.copyOnWrite();
        ((Protos$PaymentDetails) this.instance).setTime(time);
    }
}
