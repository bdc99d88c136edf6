/*
 * Builds two color schemes and two CallaViaColors sets once, at class load, and lets composed
 * content use one of each. ApplyCallaViaTheme takes the scheme, the CallaViaColors set and the
 * ExchangeColorPresets set from one flag. Outside edit mode it remembers a ThemeEffect for the
 * host view. It then pairs each chosen set with its local and passes both pairs to z0.b_2.b,
 * together with content wrapped in FiatTransferLambda. The fields are static finals, so every call
 * shares the same instances.
 */
package app.presets;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sale.ui.FiatTransferLambda;
import app.ui.SelectorLambda;
import app.ui.ThemeEffect;
import app.wallet4.ConversationItemContent;

import kotlin.jvm.functions.Function0;

import s1.f0_2;
import s1.q_2;

import v0.b1_2;
import v0.d1_2;

import z0.f2_2;
import z0.g0_2;
import z0.j1_2;
import z0.k1_2;
import z0.k_2;
import z0.n_2;

/**
 * Holds the dark and light schemes, the matching color sets and the local that carries them.
 * ApplyCallaViaTheme picks one side by a single flag.
 */
public abstract class CallaViaTheme {
    /**
     * Made with the b1_2 constructor directly, while LightColorScheme comes from d1_2.e with fewer
     * arguments, so entries of the two cannot be matched by position.
     */
    public static final b1_2 DarkColorScheme;
    public static final CallaViaColors DarkChainColors;
    public static final b1_2 LightColorScheme;
    public static final CallaViaColors LightChainColors;
    public static final f2_2<CallaViaColors> ThemeCompositionLocal;

    static {
        // Read only; the value is not used.
        f2_2 schemeLocal = d1_2.a;
        DarkColorScheme = new b1_2(ColorPalette.Grey400, q_2.c, f0_2.d(4281537792L), ColorPalette.Grey400, y0.b_2.c, ColorPalette.Red50, q_2.b, f0_2.d(4281541120L), ColorPalette.Red50, y0.b_2.o,
                y0.b_2.f, y0.b_2.p, y0.b_2.g, ColorPalette.Blue100, ColorPalette.Red100, ColorPalette.Blue200, ColorPalette.Red100, ColorPalette.Blue400, ColorPalette.Amber100, ColorPalette.Grey400, y0.b_2.d, y0.b_2.b, ColorPalette.Red500, q_2.c, y0.b_2.a, y0.b_2.e, ColorPalette.Blue500,
                ColorPalette.Blue600, f0_2.d(2147483648L), y0.b_2.h, y0.b_2.n, y0.b_2.i, y0.b_2.j, y0.b_2.k, y0.b_2.l, y0.b_2.m);
        LightColorScheme = d1_2.e(ColorPalette.Grey400, q_2.c, f0_2.d(4294959304L), ColorPalette.Grey400, ColorPalette.Grey400, ColorPalette.Red50, q_2.b, f0_2.d(4294964176L), f0_2.d(4284894464L), ColorPalette.White, ColorPalette.Teal500, ColorPalette.Grey100, ColorPalette.Teal500, ColorPalette.Grey200, ColorPalette.Cyan500, f0_2.d(4294964718L), ColorPalette.Teal500, ColorPalette.Red500, q_2.c, ColorPalette.Grey300, ColorPalette.Grey300, f0_2.c(855638016), -486007296);
        // Arguments are positional and follow the CallaViaColors constructor order, flag first.
        DarkChainColors = new CallaViaColors(true, ColorPalette.Blue100, ColorPalette.Blue200, ColorPalette.Blue300, ColorPalette.Blue400, ColorPalette.Blue500, ColorPalette.Blue600, ColorPalette.Blue700, ColorPalette.Grey400, f0_2.d(4292902206L), ColorPalette.Green500, ColorPalette.Red500, ColorPalette.Red50, ColorPalette.Red100,
                ColorPalette.Amber100, ColorPalette.Purple600, ColorPalette.Indigo500, ColorPalette.Blue50, ColorPalette.Blue200, ColorPalette.Blue50, ColorPalette.Blue200, ColorPalette.Blue400);
        // Same argument order as the dark set. primary, primaryDim, buy, sell and warn come from
        // the same values in both, so only the flag and the other sixteen colors change with the
        // theme.
        LightChainColors = new CallaViaColors(false, ColorPalette.White, ColorPalette.Grey100, ColorPalette.White, ColorPalette.Grey200, ColorPalette.Grey300, ColorPalette.Grey300, ColorPalette.Grey50, ColorPalette.Grey400, f0_2.d(4292902206L), ColorPalette.Green500, ColorPalette.Red500, ColorPalette.Red50,
                ColorPalette.Teal500, ColorPalette.Cyan500, ColorPalette.Pink500, ColorPalette.Yellow500, ColorPalette.White, ColorPalette.Grey300, ColorPalette.White, ColorPalette.Grey50, ColorPalette.Grey100);
        ThemeCompositionLocal = new f2_2(new SelectorLambda(19));
    }

    /**
     * When the bits of changed under mask 6 are clear, dirty is changed OR-ed with 4 if
     * composer.i(darkTheme) is true or 2 if it is false; otherwise changed is used as is. If
     * composer.P returns false, the body is skipped in favor of composer.S, but the restart hook
     * at the end is set in both cases.
     */
    public static final void ApplyCallaViaTheme(boolean darkTheme, h1.h_2 content, n_2 composer, int changed) {
        composer.a0(-767572205);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.P(dirty & 1, (dirty & 19) != 18)) {
            composer.U();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.S();
            }
            composer.r();
            CallaViaColors chainColors;
            // All three choices test the same flag, so the scheme, the chain set and the exchange
            // set always come from the same side.
            if (darkTheme) {
                chainColors = CallaViaTheme.DarkChainColors;
            } else {
                chainColors = CallaViaTheme.LightChainColors;
            }
            b1_2 colorScheme;
            if (darkTheme) {
                colorScheme = CallaViaTheme.DarkColorScheme;
            } else {
                colorScheme = CallaViaTheme.LightColorScheme;
            }
            ExchangeColors exchangeColors;
            if (darkTheme) {
                exchangeColors = ExchangeColorPresets.DarkExchangeColors;
            } else {
                exchangeColors = ExchangeColorPresets.LightExchangeColors;
            }
            // In edit mode no ThemeEffect is created or passed on; each branch opens its own group
            // key, and both share the closing q(false).
            View localView = (View) composer.l(AndroidCompositionLocals_androidKt.LocalView);
            if (localView.isInEditMode()) {
                composer.Y(-344932721);
            } else {
                composer.Y(-337215364);
                // The effect is recreated when the view, the colors or the theme flag change.
                boolean invalid = composer.j(localView) | composer.h(chainColors)
                        | (((((dirty & 14) ^ 6) <= 4 || !composer.i(darkTheme)) && (dirty & 6) != 4) ? false : true);
                Object remembered = composer.M();
                // A new ThemeEffect replaces the stored one when invalid is set or the slot holds
                // k_2.a; otherwise the remembered instance is passed to g0_2.g again rather than
                // rebuilt.
                if (invalid || remembered == k_2.a) {
                    remembered = new ThemeEffect(localView, chainColors, darkTheme);
                    composer.j0(remembered);
                }
                g0_2.g((Function0) remembered, composer);
            }
            composer.q(false);
            // ThemeCompositionLocal receives the chain set and ExchangeColorsLocal the exchange
            // set; the color scheme reaches content only through FiatTransferLambda.
            z0.b_2.b(
                    new j1_2[] {CallaViaTheme.ThemeCompositionLocal.a(chainColors), ExchangeColorPresets.ExchangeColorsLocal.a(exchangeColors)},
                    h1.n_2.d(503609939, new FiatTransferLambda(21, colorScheme, content), composer), composer, 56);
        } else {
            composer.S();
        }
        k1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The hook keeps darkTheme, content and the original changed bits, not dirty.
            endRestartGroup.d = new ConversationItemContent(darkTheme, content, changed, 1);
        }
    }
}
