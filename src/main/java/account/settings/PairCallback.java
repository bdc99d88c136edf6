/*
 * Adapts one of two account input fields to the two-argument invoke of p_2. Kind 0 renders
 * FundPasswordResetScreenKt.PasswordField and any other kind renders
 * AccountScreens.showInputField. Each is given the account id, the chain id and onComplete cast to
 * a Kotlin Function1, and each call returns z_2.a.
 */
package account.settings;

import app.wallet5.AccountScreens;

import kk.l_2;
import kk.p_2;

import wj.z_2;

import z0.n_2;

public final class PairCallback implements p_2 {
    public final int kind;
    public final String accountId;
    public final String chainId;
    public final l_2 onComplete;

    public PairCallback(String accountId, String chainId, l_2 onComplete, int changed, int kind) {
        this.kind = kind;
        this.accountId = accountId;
        this.chainId = chainId;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object t, Object t2) {
        switch (kind) {
            case 0:
                n_2 p0 = (n_2) t;
                int changedFlags = z0.b_2.t(385);
                FundPasswordResetScreenKt.PasswordField(accountId, chainId, (kotlin.jvm.functions.Function1) onComplete);
                return z_2.a;

            default:
                n_2 p02 = (n_2) t;
                int changedFlags2 = z0.b_2.t(385);
                AccountScreens.showInputField(accountId, chainId, (kotlin.jvm.functions.Function1) onComplete);
                return z_2.a;
        }
    }
}
