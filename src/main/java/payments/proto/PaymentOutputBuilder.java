/*
 * Builder for a payment protocol Output that sets the amount and the script, calling copyOnWrite
 * before each write; it is typed through PaymentOutputOrBuilder instead of implementing i2_2
 * directly.
 */
package payments.proto;

import com.google.protobuf.m;
import com.google.protobuf.t0;
import com.google.protobuf.z0_2;

import org.bitcoin.protocols.payments.Protos$Output;

public final class PaymentOutputBuilder extends t0 implements PaymentOutputOrBuilder {

    public PaymentOutputBuilder(z0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void setAmount2(long amount) {
        this.copyOnWrite();
        ((Protos$Output) this.instance).setAmount(amount);
    }

    public final void setScript2(m script) {
        this.copyOnWrite();
        ((Protos$Output) this.instance).setScript(script);
    }
}
