/*
 * Adapts one of two fund-password screen functions to the two-argument invoke of p_2, so it can be
 * passed on as a callback. The constructor stores the transfer flag, the two callbacks and the
 * kind. Each invoke passes the flag and the callbacks, cast to Kotlin Function1 and Function0, to
 * the chosen screen and returns z_2.a.
 */
package account.settings;

import kk.l_2;
import kk.p_2;

import wj.z_2;

import z0.n_2;

public final class ConditionalAction implements p_2 {
    public final int kind;
    public final boolean isTransfer;
    public final l_2 onSend;
    public final kk.a_2 onDone;
    public final int changed;

    public ConditionalAction(boolean isTransfer, l_2 onSend, kk.a_2 onDone, int changed, int kind) {
        this.kind = kind;
        this.isTransfer = isTransfer;
        this.onSend = onSend;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object t, Object t2) {
        // Kinds 1 and 2 open the verify flow. Kind 0 and every other value fall to the reset flow,
        // so an unexpected kind still shows reset rather than failing.
        switch (kind) {
            case 0:
                n_2 p0 = (n_2) t;
                int changedFlags = z0.b_2.t(this.changed | 1);
                FundPasswordResetScreenKt.FundPasswordResetFlow(this.isTransfer, (kotlin.jvm.functions.Function1) this.onSend, (kotlin.jvm.functions.Function0) this.onDone);
                return z_2.a;

            case 1:
                n_2 p02 = (n_2) t;
                int changedFlags2 = z0.b_2.t(this.changed | 1);
                FundPasswordResetScreenKt.FundPasswordVerifyFlow(this.isTransfer, (kotlin.jvm.functions.Function1) this.onSend, (kotlin.jvm.functions.Function0) this.onDone);
                return z_2.a;

            case 2:
                n_2 p03 = (n_2) t;
                int changedFlags3 = z0.b_2.t(this.changed | 1);
                FundPasswordResetScreenKt.FundPasswordVerifyFlow(this.isTransfer, (kotlin.jvm.functions.Function1) this.onSend, (kotlin.jvm.functions.Function0) this.onDone);
                return z_2.a;

            default:
                n_2 p04 = (n_2) t;
                int changedFlags4 = z0.b_2.t(this.changed | 1);
                FundPasswordResetScreenKt.FundPasswordResetFlow(this.isTransfer, (kotlin.jvm.functions.Function1) this.onSend, (kotlin.jvm.functions.Function0) this.onDone);
                return z_2.a;
        }
    }
}
