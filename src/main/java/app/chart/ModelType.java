/*
 * A three-argument composable lambda that emits one clickable text for each pair in items, where
 * each pair holds an IndicatorType and its label. The pair whose type is the current selectedState
 * value gets the orange from ExchangeColorsLocal, a tinted orange background and font weight c0.
 * The others use seed as text color, s1.q_2.f as background and weight Z. Each text's click
 * handler is a SwitchAction over its type and the same selectedState, cached through the composer.
 */
package app.chart;

import app.chat2.ClipDefaults;

import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;

import java.util.List;

import v0.r7;

import z0.v0_2;

public final class ModelType implements kk.q_2 {
    public final List items;
    public final long seed;
    public final v0_2 selectedState;

    public ModelType(List list, long j, v0_2 state) {
        this.items = list;
        this.seed = j;
        this.selectedState = state;
    }

    @Override // kk.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z0.n_2 composer = (z0.n_2) obj2;
        int i = (Integer) obj3;
        // Nothing is drawn unless composer.P returns true; otherwise composer.S is called.
        if (composer.P(i & 1, (i & 17) != 16)) {
            for (wj.k_2 pair : (List<wj.k_2>) this.items) {
                IndicatorType indicatorTypeComponent1 = (IndicatorType) pair.W;
                String strComponent2 = (String) pair.Y;
                // Reference equality works for enum constants, so exactly the selected type
                // matches.
                boolean zW = indicatorTypeComponent1 == (IndicatorType) this.selectedState.getValue();
                long fontSize = SizeTokens.Size10;
                y2.l_2 fontWeight = zW ? y2.l_2.c0 : y2.l_2.Z;
                long orange;
                if (zW) {
                    // Both branches pair Y with q(false) under their own constant, even when
                    // nothing is read in between, so each path opens and closes the same way.
                    composer.Y(-1871417757);
                    orange = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                    composer.q(false);
                } else {
                    composer.Y(-1871417370);
                    composer.q(false);
                    orange = this.seed;
                }
                l0.d_2 shape = l0.e_2.b(4);
                l1.r_2 modifierF = ClipDefaults.clip(l1.o_2.a, shape);
                long orange2;
                if (zW) {
                    composer.Y(-1871411601);
                    orange2 = s1.q_2.c(0.1f, ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).orange);
                    composer.q(false);
                } else {
                    composer.Y(-1871410648);
                    composer.q(false);
                    orange2 = s1.q_2.f;
                }
                l1.r_2 modifierB = androidx.compose.foundation.a_2.b(modifierF, orange2, s1.f0_2.a);
                // A new SwitchAction is built and stored with j0 only when f reports a change for
                // this ordinal or M returns z0.k_2.a; otherwise the stored handler is reused.
                boolean zF = composer.f(indicatorTypeComponent1.ordinal());
                Object objM = composer.M();
                if (zF || objM == z0.k_2.a) {
                    objM = new SwitchAction(0, indicatorTypeComponent1, this.selectedState);
                    composer.j0(objM);
                }
                // The label gets the chosen color and weight, the SizeTokens.Size10 size, and a
                // modifier chain of the clip, the background and the click handler.
                r7.b(strComponent2, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(7, null, (kk.a_2) objM, modifierB, false), 5, 3), orange, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131024);
            }
        } else {
            composer.S();
        }
        return wj.z_2.a;
    }
}
