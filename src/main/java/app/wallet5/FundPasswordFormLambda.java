/*
 * Column content for the fund password form, drawn in one of two variants chosen by which
 * constructor was used. Mode 0 draws text fields bound to MutableStates, an optional extra field
 * with a clickable forgot line, a rule hint and at most one red error line. Mode 1 draws a confirm
 * button, whose remembered action depends on the Function2 and showForgot, plus a second button
 * that runs onForgot. Both variants read the Composer change bits in the third argument and skip
 * the group when composer.P rejects them.
 */
package app.wallet5;

import account.settings.ValueSyncAction;

import app.chat2.StringResources;
import app.presets.Dimens;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;
import app.ui.compose.ComposeUiKt;

import com.probe.phone.R;

import d0.ColumnScope;

import kk.Function0;
import kk.Function1;
import kk.Function2;
import kk.Function3;

import l1.Modifier;

import v0.i4_2;
import v0.r7;

import wj.Unit;

import app.wallet4.ActionWrapper;
import app.wallet4.ValueSetter;

import z0.Composer;
import z0.MutableState;

/**
 * Column content for the fund password form: the input fields and hints (mode 0) or the buttons (mode 1).
 */
public final class FundPasswordFormLambda implements Function3 {
    /**
     * Typed as Object because it holds a MutableState in mode 0 and a Function2 in mode 1, so
     * every read casts it according to mode.
     */
    public final Object content;
    public final Function0 onForgot;
    public final MutableState confirmState;
    public final MutableState passwordState;
    public final boolean mismatch;
    public final boolean showForgot;
    public final boolean ruleFailed;
    public final int mode;

    /**
     * Mode 0 constructor. The third MutableState is stored in content and backs the field labelled
     * fund_pwd_confirm.
     */
    public FundPasswordFormLambda(boolean bl, Function0 clickAction, boolean bl2, boolean bl3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 0;
        this.showForgot = bl;
        this.onForgot = clickAction;
        this.ruleFailed = bl2;
        this.mismatch = bl3;
        this.passwordState = mutableState;
        this.confirmState = mutableState2;
        this.content = mutableState3;
    }

    /**
     * Mode 1 constructor. content holds the Function2 that is handed to the remembered confirm
     * action.
     */
    public FundPasswordFormLambda(Function2 function2, boolean bl, boolean bl2, boolean bl3, Function0 clickAction, MutableState mutableState, MutableState mutableState2) {
        this.mode = 1;
        this.content = function2;
        this.showForgot = bl;
        this.ruleFailed = bl2;
        this.mismatch = bl3;
        this.onForgot = clickAction;
        this.passwordState = mutableState;
        this.confirmState = mutableState2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object n) {
        final int n2 = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        l1.o_2 modifier = l1.o_2.a;
        // Marker that rememberedValue is compared against. A match means the slot has no stored
        // object yet, and a new one is created and stored.
        z0.r0 empty = z0.k_2.a;
        switch (n2) {
            default: {
                Function2 f2 = (Function2)this.content;
                ColumnScope columnScope = (ColumnScope)object;
                Composer composer = (Composer)object2;
                int n3 = (Integer)n;
                columnScope.getClass();
                // The second argument to P is false only when bits 0x11 of n3 equal 16, for
                // example n3 = 16 or 48. With n3 = 17 it is true.
                if (composer.P(n3 & 1, (n3 & 0x11) != 16)) {
                    String text = StringResources.stringResource(R.string.common_confirm, composer);
                    boolean showForgot = this.showForgot;
                    // The confirm action is rebuilt only on first composition or when f2 or
                    // showForgot changed. Otherwise the stored instance is reused across
                    // recompositions.
                    boolean changed = composer.changed(f2) | composer.changed(showForgot);
                    Object obj = composer.rememberedValue();
                    if (changed || obj == empty) {
                        // ValueSyncAction receives the Function2, the showForgot flag and both
                        // password states. The password and confirm states are not part of the
                        // change check above.
                        ValueSyncAction h = new ValueSyncAction(f2, showForgot, (z0.v0_2) this.passwordState, (z0.v0_2) this.confirmState, 1);
                        composer.updateRememberedValue(h);
                        obj = h;
                    }
                    // The remembered action, ruleFailed and mismatch are passed to ActionButton.
                    // In this mode the form's text fields are not drawn.
                    app.buttons.Buttons.ActionButton(text, (Function0)obj, this.ruleFailed, this.mismatch, null, null);
                    Modifier fillMaxWidth2 = d2.k_2.q(modifier, Dimens.spacing, composer, modifier, 1.0F);
                    h1.h_2 buttonContent = AccountScreens.RowModifier;
                    // onForgot is wired straight to a second button whose content is
                    // AccountScreens.RowModifier. Unlike the confirm action, it is not remembered.
                    i4_2.l(this.onForgot, fillMaxWidth2, false, null, null, null, buttonContent, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final MutableState str = (MutableState)this.content;
                ColumnScope columnScope = (ColumnScope)object;
                Composer composer = (Composer)object2;
                int n3 = (Integer)n;
                columnScope.getClass();
                // When bits 0b110 of n3 are both clear, the columnScope change is checked here,
                // and bit 4 is added if it changed or bit 2 if it did not.
                if ((n3 & 6) == 0) {
                    n3 |= composer.changed(columnScope) ? 4 : 2;
                }
                // The check argument is false only when bits 0x13 equal 18, for example n3 = 18
                // after the scope was found unchanged. n3 = 20 gives true.
                if (composer.P(1 & n3, (n3 & 0x13) != 18)) {
                    // The fund_pwd_old field and the forgot line are composed only when showForgot
                    // is true. Each branch calls Y with its own key, and the else branch has
                    // nothing between Y and q.
                    if (this.showForgot) {
                        composer.Y(1061507155);
                        String text = StringResources.stringResource(R.string.fund_pwd_old, composer);
                        MutableState passwordState = this.passwordState;
                        String value = (String)passwordState.getValue();
                        Object changed = composer.rememberedValue();
                        // The setter for passwordState is created once and then reused. It
                        // captures only that state, so no change check is needed.
                        if (changed == empty) {
                            changed = new ValueSetter((z0.v0_2) passwordState, 17);
                            composer.updateRememberedValue(changed);
                        }
                        AccountScreens.showInputField(text, value, (Function1)changed);
                        String support = StringResources.stringResource(R.string.fund_pwd_forgot, composer);
                        long orange = ((ExchangeColors)composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                        long size = SizeTokens.Size12;
                        y2.l_2 fontWeight = y2.l_2.a0;
                        Modifier m = columnScope.align(modifier, l1.c_2.G0);
                        Function0 clickAction = this.onForgot;
                        boolean h = composer.changed(clickAction);
                        Object obj = composer.rememberedValue();
                        // The click wrapper is rebuilt whenever onForgot changes, so a new
                        // callback from the parent replaces the old one.
                        if (h || obj == empty) {
                            obj = new ActionWrapper(10, clickAction);
                            composer.updateRememberedValue(obj);
                        }
                        // The forgot text is made clickable through the remembered wrapper and
                        // placed with columnScope.align, and it uses the orange color from
                        // ExchangeColorsLocal.
                        r7.b(support, androidx.compose.foundation.a_2.f(7, null, (Function0)obj, m, false), orange, size, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                        androidx.datastore.preferences.protobuf.q0_2.s(modifier, Dimens.spacing, composer, false);
                    } else {
                        composer.Y(976205106);
                        composer.q(false);
                    }
                    String support = StringResources.stringResource(R.string.fund_pwd_new, composer);
                    // The field labelled fund_pwd_new reads and writes confirmState, not
                    // passwordState.
                    MutableState obj2 = this.confirmState;
                    String value = (String)obj2.getValue();
                    Object changed = composer.rememberedValue();
                    if (changed == empty) {
                        changed = new ValueSetter((z0.v0_2) obj2, 18);
                        composer.updateRememberedValue(changed);
                    }
                    AccountScreens.showInputField(support, value, (Function1)changed);
                    float spacing = Dimens.spacing;
                    String confirmLabel = t.d0_2.o(spacing, R.string.fund_pwd_confirm, modifier, composer, composer);
                    // The field labelled fund_pwd_confirm is bound to the MutableState held in
                    // content.
                    String confirmValue = (String)str.getValue();
                    Object confirmSetter = composer.rememberedValue();
                    if (confirmSetter == empty) {
                        confirmSetter = new ValueSetter((z0.v0_2) str, 19);
                        composer.updateRememberedValue(confirmSetter);
                    }
                    AccountScreens.showInputField(confirmLabel, confirmValue, (Function1)confirmSetter);
                    String textStr = t.d0_2.o(spacing, R.string.fund_pwd_rule, modifier, composer, composer);
                    long size = SizeTokens.Size12;
                    z0.f2_2 colorsLocal = ExchangeColorPresets.ExchangeColorsLocal;
                    r7.b(textStr, null, ((ExchangeColors)composer.consume(colorsLocal)).textSecondary, size, null, null, 0L, null, wn.g_2.s(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                    // At most one error line is drawn. The rule-failure text wins when the
                    // fund_pwd_new value is non-empty and ruleFailed is false. Otherwise the
                    // mismatch text appears when the confirm value is non-empty and mismatch is
                    // false. For example, new value "abc" with ruleFailed false shows only the
                    // rule text, and with both values empty neither line shows.
                    if (((String)obj2.getValue()).length() > 0 && !this.ruleFailed) {
                        composer.Y(1062705274);
                        r7.b(StringResources.stringResource(R.string.fund_pwd_rule_fail, composer), null, ((ExchangeColors)composer.consume(colorsLocal)).red, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.q(false);
                    } else {
                        if (((String)str.getValue()).length() > 0 && !this.mismatch) {
                            composer.Y(1062900667);
                            r7.b(StringResources.stringResource(R.string.fund_pwd_mismatch, composer), null, ((ExchangeColors)composer.consume(colorsLocal)).red, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        } else {
                            // No error to show, so Y is given a key with no content and closed by
                            // the q call below.
                            composer.Y(976205106);
                        }
                        composer.q(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
