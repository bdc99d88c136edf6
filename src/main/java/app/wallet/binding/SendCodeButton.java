/*
 * Draws the inside of the send-code button from two stored values. When showProgress is true, it
 * calls d4_2.a with a modifier sized 16. Otherwise it passes text to r7.b at Size13: either the
 * countdown string resolved with secondsLeft or the send string.
 */
package app.wallet.binding;

import com.probe.phone.R;

import app.presets.SizeTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.chat2.h0_2;

import v0.d4_2;
import v0.r7;

public final class SendCodeButton implements Function3 {
    public final boolean showProgress;
    public final int secondsLeft;
    public SendCodeButton(boolean showProgress, int secondsLeft) {
        this.showProgress = showProgress;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        z0.n_2 composer = (z0.n_2)composerArg;
        int changed = (Integer)changedArg;
        // When composer.P returns false, nothing is emitted and composer.S is called instead.
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            // showProgress wins over the countdown: with both set, only the d4_2.a branch runs.
            if (this.showProgress) {
                composer.Y(-191693426);
                d4_2.a(
                        androidx.compose.foundation.layout.c_2.m(l1.o_2.a, (float)16), s1.q_2.c,
                        2,
                        0L, 0, composer, 438, 24);
                composer.q(false);
            } else {
                int seconds = this.secondsLeft;
                // Only a count above zero shows the countdown; 0 and any negative value both show
                // the send string, so the label switches back once the count reaches 0.
                if (seconds > 0) {
                    composer.Y(-191688263);
                    r7.b(
                            h0_2.D(R.string.binding_code_countdown,
                                    new Object[] {seconds}, composer),
                            null,
                            s1.q_2.c,
                            SizeTokens.Size13,
                            y2.l_2.b0,
                            null, 0L,
                            null, 0L, 0,
                            false, 0, 0, null, composer, 200064, 0, 131026);
                    composer.q(false);
                } else {
                    composer.Y(-191680087);
                    r7.b(
                            h0_2.C(R.string.binding_code_send, composer),
                            null, s1.q_2.c, SizeTokens.Size13, y2.l_2.b0,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064,
                            0, 131026);
                    composer.q(false);
                }
            }
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
