/*
 * Composable bodies for tab bars, chosen by switching_field, with two untyped fields that each
 * mode casts differently. Mode 0 draws one tab label in orange when the shared MemberCountState
 * count equals $i, and in textSecondary otherwise. Any other mode draws a spacer and then a TabBar
 * with $i as the selected index. That TabBar uses a transparent background, an orange indicator
 * color, the WalletScreens indicator and divider, and an ItemListContent body built from the list
 * and the callback.
 */
package app.trade;

import java.util.List;

import app.compose.screens.ItemListContent;

import app.presets.Dimens;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;

import composition.ComposableLambda;
import composition.ComposableLambdas;

import functions.ComposableFunction;
import functions.Function1;

import graphics.Color2;

import lang.Unit;

import layout.SpacerComposable;

import modifiers.ModifierCompanion;

import runtime.Composer;
import runtime.MemberCountState;

import app.wallet4.WalletScreens;

import widgets.TabBar;
import widgets.TextComposable;

public final class HistoryRow implements ComposableFunction {
    public final int $i;
    public final Object $selectedTab$delegate;
    public final Object $this_TabBar;
    public final int switching_field;

    /**
     * i2 is the mode. obj and obj2 must match it: a String and a MemberCountState for mode 0, or a
     * List and a Function1 otherwise. If they do not match, the casts in invoke throw
     * ClassCastException.
     */
    public HistoryRow(int i, int i2, Object obj, Object obj2) {
        this.switching_field = i2;
        this.$this_TabBar = obj;
        this.$i = i;
        this.$selectedTab$delegate = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object num) {
        long j;
        switch (this.switching_field) {
            case 0: {
                String str = (String) this.$this_TabBar;
                MemberCountState memberCountState = (MemberCountState) this.$selectedTab$delegate;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) num;
                // shouldExecute looks at the low bits of the passed int. When it declines,
                // skipToGroupEnd skips the body instead of drawing it.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    long j2 = SizeTokens.Size12;
                    // Each color branch opens its own group key, and both branches close at the
                    // shared endGroup below. Example: with count 2, the tab whose $i is 2 is
                    // orange and every other tab uses textSecondary.
                    if (memberCountState.getCount() == this.$i) {
                        composer.startGroup(95191525);
                        j = ((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                    } else {
                        composer.startGroup(95192524);
                        j = ((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                    }
                    composer.endGroup(false);
                    TextComposable.Text(str, androidx.compose.foundation.layout.a_2.n(ModifierCompanion.INSTANCE, 0.0F, 6, 1), j, j2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 0x1FFF0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.$this_TabBar;
                Function1 function1 = (Function1) this.$selectedTab$delegate;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) num;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.g(ModifierCompanion.INSTANCE, Dimens.Spacing), composer2);
                    long j3 = Color2.Transparent;
                    long j4 = ((ExchangeColors) composer2.consume(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                    ComposableLambda composableLambda = WalletScreens.tabIndicator;
                    ComposableLambda composableLambda2 = WalletScreens.tabDivider;
                    int i = this.$i;
                    // The same $i serves as the TabBar's selected index and is also given to
                    // ItemListContent along with the list and the callback.
                    TabBar.render(i, null, j3, j4, 16, composableLambda, composableLambda2, ComposableLambdas.composableLambda(-1222295868, new ItemListContent(i, list, function1), composer2), composer2, 14377344);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
