/*
 * Holds the content of a button area in two forms, chosen by the constructor used. Kind 0 calls
 * WalletScreens.ActionButtons with a remembered StateSetter and three click actions. Kind 1 shows
 * a confirm-send ActionButton backed by a remembered ComparisonAction, then a secondary button for
 * onConfirm. Both run their body only when P on the composer returns true for the flag bits, and
 * call S otherwise.
 */
package app.wallet4;

import app.buttons.Buttons;
import app.chart.ComparisonAction;
import app.chat2.StringResources;
import app.presets.Dimens;
import com.probe.phone.R;

public final class ContentLambda implements kk.q_2 {
    public final int kind;
    public final kk.a_2 onConfirm;
    public final wj.d_2 bottomSheet;
    /**
     * onDismiss and bottomSheet change type with kind. In kind 0 both hold click actions; in kind
     * 1 bottomSheet holds a two-argument function and onDismiss a second state.
     */
    public final Object onDismiss;
    public final boolean isWarning;
    public final z0.v0_2 amountState;

    public ContentLambda(kk.a_2 clickAction, kk.a_2 clickAction2, kk.a_2 clickAction3, boolean z, z0.v0_2 mutableState) {
        this.kind = 0;
        this.onConfirm = clickAction;
        this.bottomSheet = clickAction2;
        this.onDismiss = clickAction3;
        this.isWarning = z;
        this.amountState = mutableState;
    }

    public ContentLambda(kk.p_2 function2, z0.v0_2 mutableState, boolean z, kk.a_2 clickAction, z0.v0_2 mutableState2) {
        this.kind = 1;
        this.bottomSheet = function2;
        this.amountState = mutableState;
        this.isWarning = z;
        this.onConfirm = clickAction;
        this.onDismiss = mutableState2;
    }

    @Override // kk.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        kotlin.Unit unit = wj.z_2.a;
        z0.r0 emptyMarker = z0.k_2.a;
        boolean z = false;
        Object obj4 = this.onDismiss;
        z0.v0_2 mutableState = this.amountState;
        Object obj5 = this.bottomSheet;
        switch (i) {
            case 0:
                kk.a_2 clickAction = (kk.a_2) obj5;
                kk.a_2 clickAction2 = (kk.a_2) obj4;
                f0.b_2 layoutScope = (f0.b_2) obj;
                z0.n_2 composer = (z0.n_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                // Only bits 0 and 4 matter. Flags 16 make the second argument false, while 0 or 17
                // make it true.
                if (composer.P(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    Object rememberedValue = composer.M();
                    // No change check guards the StateSetter, so it is created once and keeps the
                    // amountState it was first built with.
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new StateSetter(mutableState, 20);
                        composer.j0(rememberedValue);
                    }
                    // ActionButtons and ActionButton are called in their declared form (no composer or flags).
                    WalletScreens.ActionButtons((kk.a_2) rememberedValue, this.onConfirm, clickAction, clickAction2, !this.isWarning);
                } else {
                    composer.S();
                }
                return unit;
            default:
                kk.p_2 function2 = (kk.p_2) obj5;
                z0.v0_2 mutableState2 = (z0.v0_2) obj4;
                d0.y_2 modifierScope = (d0.y_2) obj;
                z0.n_2 composer2 = (z0.n_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                modifierScope.getClass();
                if (composer2.P(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String confirmLabel = StringResources.stringResource(R.string.wallet_confirm_send, composer2);
                    // Only function2 and amountState are checked, so a new onDismiss state alone
                    // does not rebuild the ComparisonAction.
                    boolean changed = composer2.h(function2) | composer2.h(mutableState);
                    Object rememberedValue2 = composer2.M();
                    if (changed || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new ComparisonAction(function2, mutableState, mutableState2, 3);
                        composer2.j0(rememberedValue2);
                    }
                    boolean amountBlank = ym.k_2.e0((String) mutableState.getValue());
                    boolean warning = this.isWarning;
                    // The button is enabled only when ym.k_2.e0 is false for both state strings
                    // and isWarning is false. isWarning is also passed on as the fourth argument.
                    Buttons.ActionButton(confirmLabel, (kk.a_2) rememberedValue2, !amountBlank && !ym.k_2.e0((String) mutableState2.getValue()) && !warning, warning, null, null);
                    float spacing = Dimens.spacing;
                    l1.o_2 modifierCompanion = l1.o_2.a;
                    l1.r_2 modifier = d2.k_2.q(modifierCompanion, spacing, composer2, modifierCompanion, 1.0f);
                    // In this kind onConfirm drives the secondary button, not the confirm-labelled
                    // one.
                    v0.i4_2.l(this.onConfirm, modifier, false, null, null, null, WalletScreens.secondaryButtonContent, composer2, 805306416, 508);
                } else {
                    composer2.S();
                }
                return unit;
        }
    }
}
