/*
 * Renders the content of a bet button by a fixed priority: loading wins, then waiting, then a
 * label that depends on whether a direction is chosen and whether the amount is positive. The
 * direction is a state holder whose null value means no choice yet, the same value SubmitBetAction
 * checks before placing a bet. Each branch opens with composer.Y under its own key and ends with
 * composer.q(false), so a new branch must keep that pairing.
 */
package app.prediction;

import androidx.datastore.preferences.protobuf.q0_2;

import com.probe.phone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.chat2.h0_2;

import v0.d4_2;
import v0.r7;

import z0.v0_2;

public final class BetButtonContent implements Function3 {
    public final boolean loading;
    public final boolean waiting;
    public final double amount;
    public final PredictionRoundData roundData;
    public final v0_2 direction;

    public BetButtonContent(boolean z, boolean z2, double d, PredictionRoundData predictionRoundData, v0_2 mutableState) {
        this.loading = z;
        this.waiting = z2;
        this.amount = d;
        this.roundData = predictionRoundData;
        this.direction = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z0.n_2 composer = (z0.n_2) obj2;
        int changed = (Integer) obj3;
        // When composer.P returns false, the whole body is skipped and composer.S runs instead.
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            if (this.loading) {
                composer.Y(747660807);
                d4_2.a(androidx.compose.foundation.layout.c_2.m(l1.o_2.a, 20), s1.q_2.c, 2, 0L, 0, composer, 438, 24);
                composer.q(false);
            } else if (this.waiting) {
                composer.Y(747840111);
                String string = h0_2.C(R.string.pred_waiting_next, composer);
                y2.l_2 fontWeight = y2.l_2.c0;
                r7.b(string, null, s1.q_2.c, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                composer.q(false);
            } else {
                composer.Y(747995514);
                int groupKey;
                int resId;
                String string;
                // Label choice: no direction gives pred_select_direction; a direction with a
                // positive amount gives pred_confirm_bet; a direction with a zero or negative
                // amount gives pred_enter_amount.
                if ((Boolean) this.direction.getValue() == null) {
                    groupKey = 578320574;
                    resId = R.string.pred_select_direction;
                    string = q0_2.i(composer, groupKey, resId, composer, false);
                } else {
                    double d = this.amount;
                    // Because this is written as !(d <= 0.0), NaN also counts as positive and
                    // reaches the confirm label. The amount is cast to int for the text, so 12.7
                    // with unit U is formatted with 12 and U.
                    if (!(d <= 0.0)) {
                        composer.Y(578326005);
                        string = h0_2.D(R.string.pred_confirm_bet, new Object[]{(int) d, this.roundData.unit}, composer);
                        composer.q(false);
                    } else {
                        groupKey = 578323450;
                        resId = R.string.pred_enter_amount;
                        string = q0_2.i(composer, groupKey, resId, composer, false);
                    }
                }
                y2.l_2 fontWeight = y2.l_2.c0;
                r7.b(string, null, s1.q_2.c, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
