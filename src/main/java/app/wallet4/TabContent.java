/*
 * Supplies three kinds of scoped content chosen by kind, and onTabSelected and selectedTab hold
 * different types per kind. Kind 0 builds two or four tab labels depending on showAssets and
 * passes them to WalletScreens.SelectableList with the selected index and a remembered
 * MicPermissionListener. Kind 1 shows a delete-confirm ActionButton enabled by showAssets, then a
 * second button for the other action. Other kinds show a withdraw confirm button gated by
 * showAssets and the submitting flag, then a second button, each backed by a remembered
 * WithdrawAction. Every kind runs its body only when P on the composer returns true for the flag
 * bits, and calls S otherwise.
 */
package app.wallet4;

import com.probe.phone.R;

import java.util.List;

import app.buttons.Buttons;
import app.presets.Dimens;
import app.chat2.StringResources;
import app.voice.MicPermissionListener;
import app.wallet5.AccountScreens;
import app.wallet5.WithdrawAction;
import app.wallet5.WithdrawUiState;
import app.wallet5.WithdrawViewModel2;

public final class TabContent implements kk.q_2 {
    public final int kind;
    public final Object onTabSelected;
    public final boolean showAssets;
    public final Object selectedTab;

    /**
     * Used for kind 0: the click action and the state holding the selected index.
     */
    public TabContent(boolean z, kk.a_2 clickAction, z0.v0_2 mutableState) {
        this.kind = 0;
        this.showAssets = z;
        this.onTabSelected = clickAction;
        this.selectedTab = mutableState;
    }

    /**
     * Used for other kinds: obj becomes onTabSelected and obj2 becomes selectedTab. Callers must
     * pass types that match the chosen kind, two click actions for kind 1 and a view model with a
     * UI state otherwise, or the casts in invoke throw.
     */
    public TabContent(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.onTabSelected = obj;
        this.showAssets = z;
        this.selectedTab = obj2;
    }

    @Override // kk.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        l1.o_2 modifierCompanion = l1.o_2.a;
        z0.r0 emptyMarker = z0.k_2.a;
        boolean z = this.showAssets;
        kotlin.Unit unit = wj.z_2.a;
        boolean z2 = false;
        Object obj4 = this.selectedTab;
        Object obj5 = this.onTabSelected;
        switch (i) {
            case 0:
                kk.a_2 clickAction = (kk.a_2) obj5;
                z0.v0_2 mutableState = (z0.v0_2) obj4;
                f0.b_2 layoutScope = (f0.b_2) obj;
                z0.n_2 composer = (z0.n_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    List listOf;
                    // showAssets true gives two labels and false gives four; the two branches use
                    // different Y numbers.
                    if (z) {
                        composer.Y(803923500);
                        listOf = hp.c_2.y(new String[]{StringResources.stringResource(R.string.wallet_tab_assets, composer),
                                StringResources.stringResource(R.string.wallet_tab_nfts, composer)});
                        composer.q(false);
                    } else {
                        composer.Y(803927191);
                        listOf = hp.c_2.y(new String[]{StringResources.stringResource(R.string.wallet_tab_assets, composer),
                                StringResources.stringResource(R.string.wallet_tab_nfts, composer),
                                StringResources.stringResource(R.string.wallet_tab_activity, composer),
                                StringResources.stringResource(R.string.wallet_tab_discover, composer)});
                        composer.q(false);
                    }
                    // The state must hold a Number, which is read as an int.
                    int selectedIndex = ((Number) mutableState.getValue()).intValue();
                    boolean changed = composer.i(z) | composer.h(clickAction);
                    Object rememberedValue = composer.M();
                    // The listener is rebuilt when the checks on showAssets or the click action
                    // return true; the state itself is not checked.
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new MicPermissionListener(z, clickAction, mutableState);
                        composer.j0(rememberedValue);
                    }
                    WalletScreens.SelectableList(listOf, selectedIndex, (kk.l_2) rememberedValue);
                } else {
                    composer.S();
                }
                return unit;
            case 1:
                kk.a_2 clickAction2 = (kk.a_2) obj5;
                kk.a_2 clickAction3 = (kk.a_2) obj4;
                d0.y_2 modifierScope = (d0.y_2) obj;
                z0.n_2 composer2 = (z0.n_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                modifierScope.getClass();
                if (composer2.P(intValue2 & 1, (intValue2 & 17) != 16 ? true : z2)) {
                    // Here showAssets is the button's enabled flag, and the fourth argument is
                    // fixed to false.
                    Buttons.ActionButton(StringResources.stringResource(R.string.account_delete_confirm_action, composer2), clickAction2, z, false, null, null);
                    v0.i4_2.l(clickAction3, d2.k_2.q(modifierCompanion, Dimens.spacing, composer2, modifierCompanion, 1.0f), false, null, null, null, AccountScreens.helperTextSlot, composer2, 805306416, 508);
                } else {
                    composer2.S();
                }
                return unit;
            default:
                WithdrawViewModel2 viewModel = (WithdrawViewModel2) obj5;
                WithdrawUiState uiState = (WithdrawUiState) obj4;
                d0.y_2 modifierScope2 = (d0.y_2) obj;
                z0.n_2 composer3 = (z0.n_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                modifierScope2.getClass();
                if (composer3.P(intValue3 & 1, (intValue3 & 17) != 16)) {
                    boolean changed2 = composer3.j(viewModel);
                    Object rememberedValue2 = composer3.M();
                    // WithdrawAction 7 feeds the confirm button and WithdrawAction 8 the second
                    // button. Each is rebuilt only when the view model check returns true.
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new WithdrawAction(viewModel, 7);
                        composer3.j0(rememberedValue2);
                    }
                    // The button is enabled only when showAssets is true and nothing is
                    // submitting. Submitting also sets the fourth argument, so showAssets true
                    // while submitting gives false and true.
                    Buttons.ActionButton("\u786e\u8ba4\u63d0\u5e01", (kk.a_2) rememberedValue2, z && !uiState.isSubmitting(), uiState.isSubmitting(), null, null);
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifierCompanion, Dimens.spacing), composer3);
                    boolean changed3 = composer3.j(viewModel);
                    Object rememberedValue3 = composer3.M();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new WithdrawAction(viewModel, 8);
                        composer3.j0(rememberedValue3);
                    }
                    v0.i4_2.l((kk.a_2) rememberedValue3, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), false, null, null, null, AccountScreens.defaultContent, composer3, 805306416, 508);
                } else {
                    composer3.S();
                }
                return unit;
        }
    }
}
