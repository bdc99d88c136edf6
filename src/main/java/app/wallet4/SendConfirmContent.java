/*
 * Draws the content of a send confirmation: the compact form emits one v0.d4_2 element, and the
 * full form emits a v0.i2_2 element, a d0.d_2 element and text that shows the amount with two
 * decimals. Nothing is drawn unless composer.P allows it; otherwise only composer.S is called.
 */
package app.wallet4;

import com.probe.phone.R;

import java.util.Arrays;

public final class SendConfirmContent implements kk.q_2 {

    public final double amount;
    public final boolean compact;

    public SendConfirmContent(double amount, boolean compact) {

        this.compact = compact;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {

        z0.n_2 composer = (z0.n_2) composerArg;
        int changed = (Integer) changedArg;
        // changedArg must be an Integer. P gets changed & 1 and whether (changed & 17) differs
        // from 16: for changed 16 these are 0 and false, and for changed 17 they are 1 and true.
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            l1.o_2 modifierCompanion = l1.o_2.a;
            if (this.compact) {
                composer.Y(-1796412907);
                v0.d4_2.a(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), s1.q_2.c, 2, 0L, 0, composer, 438, 24);
                composer.q(false);
            } else {
                composer.Y(-1796276104);
                v0.i2_2.b(d8.n_2.s(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), 0L, composer, 432, 8);
                d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8), composer);
                // %.2f rounds the amount to two decimals in the default locale, so 3.14159 becomes
                // 3.14, or 3,14 where a comma is the decimal separator. The one-element array is
                // the argument list for the format.
                v0.r7.b(rq.h0_2.D(R.string.send_confirm_send_fmt, new Object[]{String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.amount)}, 1))}, composer), null, 0L, wn.g_2.s(15), y2.l_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        return wj.z_2.a;
    }
}
