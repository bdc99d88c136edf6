/*
 * Draws one text in one of twelve looks chosen by selector. Selectors 0, 2 and 3 delegate to
 * SectionTitle, HeaderText and BodyText. The others call v0.r7.b directly, taking a colour from
 * ColorPalette or from the ExchangeColors read through ExchangeColorPresets.ExchangeColorsLocal,
 * and optionally a SizeTokens font size, a Dimens.spacing modifier, a weight or a line height.
 * Those direct cases draw only when P accepts the flags and call S otherwise.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.presets.ColorPalette;
import app.presets.Dimens;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;

import app.wallet5.AccountScreens;

/** Composable text content; {@code selector} picks which text and style are drawn. */
public final class TextStyleLambda implements Function2 {
    /**
     * Values 0 to 10 pick a case; any other value, including a negative one, falls to the default
     * textTertiary style.
     */
    public final int selector;
    public final String text;

    public TextStyleLambda(String str, int i) {
        this.selector = i;
        this.text = str;
    }

    /**
     * obj must be a z0.n_2 and obj2 a non-null Integer. Cases 0, 2 and 3 break to the final
     * return, and every other case returns Unit itself, so the result is Unit either way.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                z0.n_2 composer = (z0.n_2) obj;
                ((Integer) obj2).getClass();
                int flags = z0.b_2.t(1);
                app.ui.compose.ComposeUiKt.SectionTitle(this.text);
                break;
            }
            case 1: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                // P gets the low flag bit and whether the two low bits differ from 2. For example,
                // flags 2 give (0, false), 3 give (1, true) and 0 give (0, true).
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // Uses the fixed Warning colour with the Size13 token and no modifier.
                    long color = ColorPalette.Warning;
                    long fontSize = SizeTokens.Size13;
                    v0.r7.b(this.text, null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                z0.n_2 composer = (z0.n_2) obj;
                ((Integer) obj2).getClass();
                int flags = z0.b_2.t(1);
                AccountScreens.HeaderText(this.text);
                break;
            }
            case 3: {
                z0.n_2 composer = (z0.n_2) obj;
                ((Integer) obj2).getClass();
                int flags = z0.b_2.t(1);
                AccountScreens.BodyText(this.text);
                break;
            }
            case 4: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // Cases 4, 5, 7, 8 and 9 share this Dimens.spacing modifier. Case 4 adds the
                    // orange theme colour at Size13.
                    l1.r_2 modifier = androidx.compose.foundation.layout.a_2.l(l1.o_2.a, Dimens.spacing);
                    long color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                    long fontSize = SizeTokens.Size13;
                    v0.r7.b(this.text, modifier, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    l1.r_2 modifier = androidx.compose.foundation.layout.a_2.l(l1.o_2.a, Dimens.spacing);
                    long color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).green;
                    long fontSize = SizeTokens.Size13;
                    // Same as case 4 apart from the green colour and the a0 weight.
                    y2.l_2 fontWeight = y2.l_2.a0;
                    v0.r7.b(this.text, modifier, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    long color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                    // Only the textSecondary colour is set; 0L goes in the font-size slot and no
                    // modifier is passed.
                    v0.r7.b(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    l1.r_2 modifier = androidx.compose.foundation.layout.a_2.l(l1.o_2.a, Dimens.spacing);
                    long fontSize = SizeTokens.Size13;
                    long color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textPrimary;
                    // Cases 7 and 9 pair Size13 with wn.g_2.s(20), while case 8 pairs Size14 with
                    // wn.g_2.s(22); all three use textPrimary.
                    long lineHeight = wn.g_2.s(20);
                    v0.r7.b(this.text, modifier, color, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 130032);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    l1.r_2 modifier = androidx.compose.foundation.layout.a_2.l(l1.o_2.a, Dimens.spacing);
                    long fontSize = SizeTokens.Size14;
                    long color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textPrimary;
                    long lineHeight = wn.g_2.s(22);
                    v0.r7.b(this.text, modifier, color, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 130032);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    l1.r_2 modifier = androidx.compose.foundation.layout.a_2.l(l1.o_2.a, Dimens.spacing);
                    long fontSize = SizeTokens.Size13;
                    long color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textPrimary;
                    long lineHeight = wn.g_2.s(20);
                    // Differs from case 7 only by y2.u_2.c in the sixth argument.
                    v0.r7.b(this.text, modifier, color, fontSize, null, y2.u_2.c, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129968);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // A fixed ColorPalette colour rather than a theme colour, so this case does
                    // not follow ExchangeColorsLocal.
                    long color = ColorPalette.Red500;
                    v0.r7.b(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // Reached for selector 11 or any value outside 0 to 10, for example -1,
                    // drawing textTertiary at Size14.
                    long color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textTertiary;
                    long fontSize = SizeTokens.Size14;
                    v0.r7.b(this.text, null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * In this form the selector comes from the third argument, not the second: new
     * TextStyleLambda(s, 5, 2) draws HeaderText.
     */
    public TextStyleLambda(String str, int i, int i2) {
        this.selector = i2;
        this.text = str;
    }
}
