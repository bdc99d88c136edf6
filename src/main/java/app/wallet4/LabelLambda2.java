/*
 * Draws one label of a selectable row, styled by whether the shared selection's current index
 * equals this label's index. Both kinds follow the same path. They read the flags from param3 and
 * call composer.S() when composer.P returns false. Otherwise they pick a weight and a color from
 * the ExchangeColors read off the composer and hand the label to v0.r7.b. Kind 0 uses
 * SizeTokens.Size14 with a modifier from a_2.n. Every other kind uses SizeTokens.Size13 with a
 * modifier from a_2.m and Dimens.Padding.
 */
package app.wallet4;

import app.presets.Dimens;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;

public final class LabelLambda2 implements kk.q_2 {
    /**
     * Fixed at construction; only 0 picks the first branch, and any other value takes the default.
     */
    public final int kind;
    /**
     * Read again on every invoke, so the highlight follows the selection's value at draw time
     * rather than at construction.
     */
    public final i0.d_2 selection;
    public final int index;
    public final String label;

    public LabelLambda2(i0.d_2 selection, int index, String label, int kind) {
        this.kind = kind;
        this.selection = selection;
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        switch (kind) {
            case 0: {
                z0.n_2 composer = (z0.n_2) param2;
                int flags = (Integer) param3;
                // The second argument is true unless bits 0x01 and 0x10 are exactly 0x10: flags 16
                // gives 16 and so false, while flags 17 gives 17 and so true.
                if (composer.P(flags & 0x1, (flags & 0x11) != 16)) {
                    l1.r_2 modifier = androidx.compose.foundation.layout.a_2.n(l1.o_2.a, 0.0F, 12, 1);
                    long fontSize = SizeTokens.Size14;
                    // The weight and the color below both test the same comparison, so a selected
                    // label gets weight c0 and the orange color together.
                    y2.l_2 fontWeight = selection.i() == index ? y2.l_2.c0 : y2.l_2.Z;
                    long color;
                    if (selection.i() == index) {
                        // Each branch sits between composer.Y, with its own integer key, and
                        // composer.q(false); keep the two calls paired if a branch changes.
                        composer.Y(-750691316);
                        color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                        composer.q(false);
                    } else {
                        composer.Y(-750690317);
                        color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                        composer.q(false);
                    }
                    // The label, modifier, color, size and weight are the only inputs that vary;
                    // the remaining arguments are constants shared with the other kind.
                    v0.r7.b(label, modifier, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024);
                } else {
                    composer.S();
                }
                return wj.z_2.a;
            }

            // Same as kind 0 apart from the modifier, the smaller size and the Y keys.
            default: {
                z0.n_2 composer = (z0.n_2) param2;
                int flags = (Integer) param3;
                if (composer.P(flags & 0x1, (flags & 0x11) != 16)) {
                    l1.r_2 modifier = androidx.compose.foundation.layout.a_2.m(l1.o_2.a, 6, Dimens.Padding);
                    long fontSize = SizeTokens.Size13;
                    y2.l_2 fontWeight = selection.i() == index ? y2.l_2.c0 : y2.l_2.Z;
                    long color;
                    if (selection.i() == index) {
                        composer.Y(1195659716);
                        color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                        composer.q(false);
                    } else {
                        composer.Y(1195660715);
                        color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                        composer.q(false);
                    }
                    v0.r7.b(label, modifier, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024);
                } else {
                    composer.S();
                }
                return wj.z_2.a;
            }
        }
    }
}
