/*
 * Renders the body of the earn amount dialog: a line with the available amount, a minimum-deposit
 * line when depositing, one text field bound to amountState, and a clickable "All" label.
 * EarnComposables.EarnDialogContent builds it and owns amountState. The same state instance goes
 * to EarnConfirmContent, so text entered here is what the confirm button later reads. The field's
 * change handler is remembered only once, while the "All" click action is rebuilt whenever the
 * available amount changes.
 */
package app.earn;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;

import app.chat2.AppUtils2;
import app.chat2.StringResources;

import app.presets.Dimens;
import app.presets.SizeTokens;

import com.probe.phone.R;

import core.Unit;

import font.FontWeight;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import helpers.ComposableFieldHelper;

import java.util.Arrays;

import layout.ColumnScope;
import layout.SpacerComposable;

import material.MaterialTextField;
import material.TextComposable;
import material.TextFieldColors;
import material.TextFieldDefaults;

import org.callavia.phoneos.exchange.model.EarnProduct;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.MutableState;

import shape.Alignment2D;
import shape.Alignment2DCompanion;

import app.conversation.KeyboardOptions;

import ui.Modifier2;
import ui.ModifierCompanion;

import util.HashUtil;

import app.chart.DoubleFormatAction;
import app.chart.InputStateUpdater;

public final class AvailableAmountContent implements Function3 {
    /**
     * Amount shown in the first line and given to the "All" action. The dialog passes the spot
     * available amount for deposits and the total balance for redemptions.
     */
    public final double availableAmount;
    public final MutableState amountState;
    /**
     * When true, the layout adds a spacer and the minimum-deposit line.
     */
    public final boolean isDeposit;
    public final EarnProduct product;

    public AvailableAmountContent(double d, EarnProduct earnProduct, boolean z, MutableState mutableState) {
        this.availableAmount = d;
        this.product = earnProduct;
        this.isDeposit = z;
        this.amountState = mutableState;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        ColumnScope column = (ColumnScope) obj;
        Composer composer2 = (Composer) obj1;
        int iIntValue = ((Number) obj2).intValue();
        // shouldExecute receives bit 1 of the flags and whether (flags & 17) differs from 16. When
        // it returns false, skipToGroupEnd keeps the output already emitted and nothing below
        // runs.
        if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            double d = this.availableAmount;
            // The amount is formatted with six decimals: 2.5 becomes "2.500000" and 0.0000004
            // becomes "0.000000". String.format uses the default locale, so the decimal separator
            // follows the device locale. The text and the coin name then fill the resource.
            String strStringResourceFormatted = StringResources.stringResourceFormatted(R.string.earn_available_format, new Object[]{String.format("%.6f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)), this.product.getCoinName()}, composer2);
            long jSize12 = SizeTokens.Size12;
            TextComposable.Text(strStringResourceFormatted, null, AppUtils2.getExchangeColors(composer2).textSecondary, jSize12, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (this.isDeposit) {
                // Each branch opens exactly one replace group, with a different key, so deposit
                // and redeem keep separate slot state. The single end call below closes whichever
                // group was opened.
                composer2.startReplaceGroup(1071465197);
                SpacerComposable.Spacer(SizeKt.height(modifierCompanion, 2), composer2);
                // Unlike the six-decimal format above, the minimum deposit is printed with
                // String.valueOf.
                String strStringResourceFormatted2 = StringResources.stringResourceFormatted(R.string.earn_min_deposit_format, new Object[]{String.valueOf(this.product.getMinDeposit())}, composer2);
                long jSize10 = SizeTokens.Size10;
                TextComposable.Text(strStringResourceFormatted2, null, AppUtils2.getExchangeColors(composer2).textSecondary, jSize10, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
            } else {
                composer2.startReplaceGroup(1057351641);
            }
            composer2.end(false);
            float fieldSpacing = Dimens.FIELD_SPACING;
            String string_and_compose = (String) ComposableFieldHelper.collectText(modifierCompanion, fieldSpacing, composer2, this.amountState);
            KeyboardOptions keyboardOptions = new KeyboardOptions(9, 0, 123);
            Alignment2D alignment2DFromDp = Alignment2DCompanion.fromDp(10);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long orange = AppUtils2.getExchangeColors(composer2).orange;
            long cardBorder = AppUtils2.getExchangeColors(composer2).cardBorder;
            long textPrimary = AppUtils2.getExchangeColors(composer2).textPrimary;
            long textPrimary2 = AppUtils2.getExchangeColors(composer2).textPrimary;
            long orange2 = AppUtils2.getExchangeColors(composer2).orange;
            TextFieldColors textFieldColorsColors = TextFieldDefaults.colors(textPrimary, textPrimary2, 0L, AppUtils2.getExchangeColors(composer2).card, AppUtils2.getExchangeColors(composer2).card, 0L, orange2, orange, cardBorder, 0L, 0L, 0L, 0L, composer2, 2147477196);
            Modifier2 modifier2FillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // The handler is created on the first composition and never rebuilt, so it stays bound
            // to the amountState instance captured then.
            Object objRememberedValue = composer2.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = new InputStateUpdater(this.amountState, 1);
                composer2.updateRememberedValue(objRememberedValue);
            }
            // The field spans the full width, takes the remembered handler, and uses LoadingLambda
            // from EarnComposables as one of its slots.
            MaterialTextField.TextField(string_and_compose, (kk.l_2) objRememberedValue, modifier2FillMaxWidth, false, null, null, EarnComposables.LoadingLambda, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, alignment2DFromDp, textFieldColorsColors, composer2, 12583344, 12779520, 1933176);
            String strStringResourceWith = HashUtil.stringResourceWith(6, R.string.earn_all, modifierCompanion, composer2, composer2);
            long orange3 = AppUtils2.getExchangeColors(composer2).orange;
            y2.l_2 fontWeight = FontWeight.EMPHASIS;
            // changed(d) rebuilds the action when the available amount differs from the previous
            // composition. For example, after a balance goes from 1.0 to 1.2 the click uses 1.2,
            // not the stale 1.0.
            boolean zChanged = composer2.changed(d);
            Object objRememberedValue2 = composer2.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new DoubleFormatAction(d, this.amountState, 1);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            // The "All" label reuses the 12-size token from the first line, draws in orange with
            // emphasis weight, and runs the remembered action on click.
            TextComposable.Text(strStringResourceWith, ClickableKt.clickable(7, null, (kotlin.jvm.functions.Function0) objRememberedValue2, modifierCompanion, false), orange3, jSize12, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131024);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
