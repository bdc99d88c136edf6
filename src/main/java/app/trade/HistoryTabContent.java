/*
 * Composable bodies for history and transfer tabs, chosen by switching_field; every mode reads one
 * MemberCountState as the selected tab index. Mode 0 draws the spot-history label, orange when the
 * index is 1. Modes 1 and 2 render the TokenInfo at the selected index of the List passed as the
 * first argument, with an orange accent, and draw nothing when the index is past the end. Mode 3
 * renders that entry with OnSurfaceVariant. Modes 4, 5 and the default draw the deposits,
 * withdrawals and transaction_history_screen_shkd_extract labels, each switching to Grey400 when
 * the index is 0, 1 or 2 respectively.
 */
package app.trade;

import com.probe.phone.R;

import java.util.List;

import app.chat2.StringResources;

import app.presets.ColorPalette;
import app.presets.Dimens;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;

import functions.ComposableFunction;

import lang.Unit;

import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import runtime.Composer;
import runtime.MemberCountState;

import widgets.TextComposable;
import app.wallet4.TokenInfo;
import widgets.TokenRows;

public final class HistoryTabContent implements ComposableFunction {
    public final int switching_field;
    public final MemberCountState $selectedTab$delegate;

    /**
     * i becomes switching_field. Modes 1 to 3 need invoke's first argument to be a List whose
     * entries are TokenInfo.
     */
    public HistoryTabContent(MemberCountState memberCountState, int i) {
        this.switching_field = i;
        this.$selectedTab$delegate = memberCountState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object num) {
        int i = this.switching_field;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        MemberCountState selectedTab = this.$selectedTab$delegate;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) num;
                // shouldExecute checks the change bits of the passed int. When it declines,
                // skipToGroupEnd skips the label entirely; modes 4, 5 and the default follow the
                // same pattern.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String string = StringResources.stringResource(R.string.spot_history_tab, composer);
                    long size = SizeTokens.Size11;
                    long j;
                    // Example: count 1 gives orange, while count 0 or 2 gives textSecondary. Each
                    // branch uses its own group key, and both close at the endGroup below.
                    if (selectedTab.getCount() == 1) {
                        composer.startGroup(1454152047);
                        j = ((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                    } else {
                        composer.startGroup(1454153046);
                        j = ((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                    }
                    composer.endGroup(false);
                    TextComposable.Text(string, androidx.compose.foundation.layout.a_2.l(companion, 10), j, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 0x1FFF0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List list = (List) obj;
                Composer composer2 = (Composer) obj2;
                // Bounds guard: with 3 tokens and count 3, the else branch opens an empty group
                // and nothing is rendered.
                if (selectedTab.getCount() < list.size()) {
                    composer2.startGroup(448356823);
                    TokenRows.Companion.render(TokenRows.toModel((TokenInfo) list.get(selectedTab.getCount())), 2, ((ExchangeColors) composer2.consume(ExchangeColorPresets.ExchangeColorsLocal)).orange);
                } else {
                    composer2.startGroup(442194922);
                }
                composer2.endGroup(false);
                return unit;
            }
            case 2: {
                List list2 = (List) obj;
                Composer composer3 = (Composer) obj2;
                // Same logic as mode 1, but under its own pair of group keys.
                if (selectedTab.getCount() < list2.size()) {
                    composer3.startGroup(473650155);
                    TokenRows.Companion.render(TokenRows.toModel((TokenInfo) list2.get(selectedTab.getCount())), 2, ((ExchangeColors) composer3.consume(ExchangeColorPresets.ExchangeColorsLocal)).orange);
                } else {
                    composer3.startGroup(428961423);
                }
                composer3.endGroup(false);
                return unit;
            }
            case 3: {
                List list3 = (List) obj;
                Composer composer4 = (Composer) obj2;
                // No size check here, so the selected index must be less than the list size or
                // list.get throws.
                TokenRows.Companion.render(TokenRows.toModel((TokenInfo) list3.get(selectedTab.getCount())), 2, ColorPalette.OnSurfaceVariant);
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) obj2;
                int intValue2 = (Integer) num;
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String string2 = StringResources.stringResource(R.string.transaction_history_screen_deposits, composer5);
                    Modifier2 padding = androidx.compose.foundation.layout.a_2.l(companion, Dimens.Padding);
                    long size2 = SizeTokens.Size13;
                    long j4;
                    // The matching tab gets the fixed Grey400, and the others read textSecondary
                    // from ExchangeColors. Each branch closes its own group before Text runs, so
                    // count 0 greys the deposits label.
                    if (selectedTab.getCount() == 0) {
                        composer5.startGroup(2089709714);
                        composer5.endGroup(false);
                        j4 = ColorPalette.Grey400;
                    } else {
                        composer5.startGroup(2089710806);
                        j4 = ((ExchangeColors) composer5.consume(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                        composer5.endGroup(false);
                    }
                    TextComposable.Text(string2, padding, j4, size2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3120, 0, 0x1FFF0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer6 = (Composer) obj2;
                int intValue3 = (Integer) num;
                if (composer6.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String string3 = StringResources.stringResource(R.string.transaction_history_screen_withdrawals, composer6);
                    Modifier2 padding2 = androidx.compose.foundation.layout.a_2.l(companion, Dimens.Padding);
                    long size3 = SizeTokens.Size13;
                    long j6;
                    // Withdrawals match index 1, so count 1 switches this label to Grey400.
                    if (selectedTab.getCount() == 1) {
                        composer6.startGroup(167724443);
                        composer6.endGroup(false);
                        j6 = ColorPalette.Grey400;
                    } else {
                        composer6.startGroup(167725535);
                        j6 = ((ExchangeColors) composer6.consume(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                        composer6.endGroup(false);
                    }
                    TextComposable.Text(string3, padding2, j6, size3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 3120, 0, 0x1FFF0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer7 = (Composer) obj2;
                int intValue4 = (Integer) num;
                if (composer7.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    String string4 = StringResources.stringResource(R.string.transaction_history_screen_shkd_extract, composer7);
                    Modifier2 padding3 = androidx.compose.foundation.layout.a_2.l(companion, Dimens.Padding);
                    long size4 = SizeTokens.Size13;
                    long j8;
                    // This label matches index 2; TabSelector's default mode sets the count to 2,
                    // which selects this branch.
                    if (selectedTab.getCount() == 2) {
                        composer7.startGroup(-1705489062);
                        composer7.endGroup(false);
                        j8 = ColorPalette.Grey400;
                    } else {
                        composer7.startGroup(-1705487970);
                        j8 = ((ExchangeColors) composer7.consume(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                        composer7.endGroup(false);
                    }
                    TextComposable.Text(string4, padding3, j8, size4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 3120, 0, 0x1FFF0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
