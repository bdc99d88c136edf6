/*
 * Action row for dialogs: a primary button and a full-width outlined button, chosen by
 * switchIndex. Index 0 is the earn dialog's row. Its primary button parses amountState as a number
 * and passes it to onAmountChange, and its outlined button runs onConfirm. Any other index shows a
 * generic confirm label, enables the primary button only for non-blank text, and passes the
 * trimmed text instead.
 */
package app.earn;

import app.chat2.StringResources;

import app.presets.Dimens;

import com.probe.phone.R;

import app.ui.compose.ComposeUiKt;

import composable.ComposableLambda;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import helpers.ComposableFieldHelper;

import layout.ColumnScope;

import material.ButtonComposable;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;

import strings.StringUtils;

import ui.Modifier2;
import ui.ModifierCompanion;

import app.wallet4.WalletScreens;

public final class EarnConfirmContent implements Function3 {
    /**
     * EarnComposables.EarnDialogContent passes 0.
     */
    public final int switchIndex;
    /**
     * Receives a Double under index 0 and a trimmed String under any other index.
     */
    public final Function1 onAmountChange;
    /**
     * Run by the outlined button. In the earn dialog this is the same action that dismisses the
     * dialog.
     */
    public final Function0 onConfirm;
    public final MutableState amountState;

    public EarnConfirmContent(Function1 function1, Function0 clickAction, MutableState mutableState, int i) {
        this.switchIndex = i;
        this.onAmountChange = function1;
        this.onConfirm = clickAction;
        this.amountState = mutableState;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                ColumnScope column = (ColumnScope) obj;
                Composer composer2 = (Composer) obj1;
                int iIntValue = ((Number) obj2).intValue();
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String strStringResource = StringResources.stringResource(R.string.earn_screen_confirm, composer2);
                    // The handler is rebuilt only when onAmountChange changes. amountState is not
                    // part of the key, so the handler stays bound to the state from the first
                    // composition.
                    boolean zChanged = composer2.changed(this.onAmountChange);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == ComposerCompanion.EMPTY) {
                        // EarnInputAction index 0 parses the text: "1.25" calls back with 1.25,
                        // while "abc" or "" calls nothing.
                        objRememberedValue = new EarnInputAction(this.amountState, this.onAmountChange);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    // No enabled flag is passed in this branch. An unparsable amount is dropped by
                    // the handler instead.
                    ComposeUiKt.PrimaryButton(strStringResource, (kotlin.jvm.functions.Function0) objRememberedValue);
                    Modifier2 modifier2_and_compose = ComposableFieldHelper.padding(ModifierCompanion.INSTANCE, Dimens.BUTTON_SPACING, composer2, ModifierCompanion.INSTANCE, 1.0f);
                    // PlaceholderLambda from EarnComposables supplies the outlined button's
                    // content.
                    ButtonComposable.OutlinedButton(this.onConfirm, modifier2_and_compose, false, null, null, null, EarnComposables.PlaceholderLambda, composer2, 805306416, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                ColumnScope column2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj1;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    String strStringResource2 = StringResources.stringResource(R.string.confirm, composer3);
                    boolean zChanged2 = composer3.changed(this.onAmountChange);
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == ComposerCompanion.EMPTY) {
                        // Index 9 trims the text and calls back only when it is not blank, so "
                        // abc " gives "abc".
                        objRememberedValue2 = new EarnInputAction(this.onAmountChange, this.amountState, 9);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    // The button is enabled only while the text is not blank, so "   " disables
                    // it.
                    ComposeUiKt.PrimaryButton(strStringResource2, (kotlin.jvm.functions.Function0) objRememberedValue2, !StringUtils.isBlank((String) this.amountState.getValue()));
                    Modifier2 modifier2_and_compose2 = ComposableFieldHelper.padding(ModifierCompanion.INSTANCE, Dimens.BUTTON_SPACING, composer3, ModifierCompanion.INSTANCE, 1.0f);
                    ComposableLambda composableLambda2 = WalletScreens.HintLambda;
                    ButtonComposable.OutlinedButton(this.onConfirm, modifier2_and_compose2, false, null, null, null, composableLambda2, composer3, 805306416, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
