/*
 * Builder for a bitcoin payment protocol Payment: it adds refund outputs and transactions, and
 * sets the memo and merchant data. Every method calls copyOnWrite and then reads instance afresh,
 * so the write goes to the object that copyOnWrite leaves there. Swapping the two steps would
 * change the object that was held before the call.
 */
package payments.proto;

import com.google.protobuf.i2_2;
import com.google.protobuf.m;
import com.google.protobuf.t0;
import com.google.protobuf.z0_2;

import org.bitcoin.protocols.payments.Protos$Output;
import org.bitcoin.protocols.payments.Protos$Payment;

public final class PaymentBuilder extends t0 implements i2_2 {

    public PaymentBuilder(z0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void addRefundTo2(Protos$Output output) {
        this.copyOnWrite();
        ((Protos$Payment) this.instance).addRefundTo(output);
    }

    public final void addTransactions2(m transaction) {
        this.copyOnWrite();
        ((Protos$Payment) this.instance).addTransactions(transaction);
    }

    public final void setMemo2(String memo) {
        this.copyOnWrite();
        ((Protos$Payment) this.instance).setMemo(memo);
    }

    public final void setMerchantData2(m merchantData) {
        this.copyOnWrite();
        ((Protos$Payment) this.instance).setMerchantData(merchantData);
    }
}
