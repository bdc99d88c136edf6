/*
 * Renders open-direction content in one of two forms, both coloured with textPrimary from
 * ExchangeColorPresets.ExchangeColorsLocal. When compact is set, it calls d4_2.a with a size-20
 * modifier. Otherwise it shows text through r7.b at SizeTokens.Size14, using the futures_open_long
 * or futures_open_short string depending on isLong.
 */
package app.compose.screens;

import androidx.datastore.preferences.protobuf.q0_2;

import com.probe.phone.R;

import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;

import v0.d4_2;
import v0.r7;

public final class OpenDirectionLabel implements kk.q_2 {
    public final boolean $compact;
    public final boolean $isLong;

    public OpenDirectionLabel(boolean compact, boolean isLong) {
        this.$compact = compact;
        this.$isLong = isLong;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
        z0.n_2 composer = (z0.n_2) composerObj;
        int flags = (Integer) flagsObj;
        // The body runs only when composer.P accepts flags masked with 0x11. Otherwise composer.S
        // is called and nothing is drawn.
        if (composer.P(flags & 1, (flags & 0x11) != 16)) {
            if (this.$compact) {
                // Each branch opens with composer.Y under its own key and closes with
                // composer.q(false) after its content.
                composer.Y(-928849000);
                d4_2.a(androidx.compose.foundation.layout.c_2.m(l1.o_2.a, 20), ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textPrimary, 2, 0L, 0, composer, 390, 24);
                composer.q(false);
            } else {
                composer.Y(1270574152);
                int groupKey;
                int labelRes;
                // isLong only selects the group key and string resource passed to q0_2.i. The
                // compact branch never reads it.
                if (this.$isLong) {
                    groupKey = -928844225;
                    labelRes = R.string.futures_open_long;
                } else {
                    groupKey = -928842688;
                    labelRes = R.string.futures_open_short;
                }
                String label = q0_2.i(composer, groupKey, labelRes, composer, false);
                r7.b(label, null, ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textPrimary, SizeTokens.Size14, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        return wj.z_2.a;
    }
}
