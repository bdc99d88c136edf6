/*
 * Builds the wallet screen body in a column scope. invoke reads hasWallet from uiState; when it is
 * true, it gathers state fields, a non-null portfolio, view-model-bound callbacks and toggle
 * setters, and passes them with the five captured actions to WalletScreens.WalletContent; when it
 * is false, it calls showWalletBrandHeader with two actions. Each callback follows one pattern:
 * read composer.M(), and if a checked input changed by composer.j or composer.h, or the read
 * equals z0.k_2.a, create a new one and pass it to composer.j0. Each branch opens with composer.Y
 * and closes with composer.q(false).
 */
package app.wallet4;

import android.content.Context;

import announcement.DispatchAction;
import app.faceverify.ActionDispatcher;
import app.faceverify.KycAction;
import app.ui.ScreenContentLambda;
import app.wallet.AddressSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.callavia.phoneos.wallet.PortfolioSnapshot;

public final class WalletScreenContent implements Function3 {
    public final PortfolioViewModel viewModel;
    public final k2.o1_2 clipboard;
    public final z0.e2_2 uiState;
    public final Context context;
    /**
     * These five actions are not wrapped: firstAction, secondAction, valueAction, thirdAction and
     * fourthAction go straight into positions 7 to 11 of WalletContent's argument list.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 valueAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final z0.v0_2 firstToggleState;
    public final z0.v0_2 secondToggleState;
    public final z0.v0_2 thirdToggleState;
    public final z0.v0_2 fourthToggleState;
    public final z0.e2_2 nftState;
    public final z0.e2_2 auxiliaryState;

    /**
     * Each state parameter is declared z0.v0_2 but stored in a z0.e2_2 field, which compiles only
     * because v0_2 is assignable to e2_2.
     */
    public WalletScreenContent(PortfolioViewModel portfolioViewModel, k2.o1_2 clipboard, z0.v0_2 uiState, Context context, Function0 firstAction, Function0 secondAction, Function1 valueAction, Function0 thirdAction, Function0 fourthAction, z0.v0_2 firstToggleState, z0.v0_2 secondToggleState, z0.v0_2 thirdToggleState, z0.v0_2 fourthToggleState, z0.v0_2 nftState, z0.v0_2 auxiliaryState) {
        this.viewModel = portfolioViewModel;
        this.clipboard = clipboard;
        this.uiState = uiState;
        this.context = context;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.valueAction = valueAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.firstToggleState = firstToggleState;
        this.secondToggleState = secondToggleState;
        this.thirdToggleState = thirdToggleState;
        this.fourthToggleState = fourthToggleState;
        this.nftState = nftState;
        this.auxiliaryState = auxiliaryState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        d0.s0 columnScope = (d0.s0) scopeArg;
        z0.n_2 composer = (z0.n_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        columnScope.getClass();
        // When neither bit of mask 6 is set, ORs in 4 if composer.h(columnScope) is true and 2
        // otherwise; an incoming 1 becomes 5 or 3.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(columnScope) ? 4 : 2;
        }
        // Example: 18 already has bit 2 set, so it stays 18, and 18 & 0x13 = 18 makes the second
        // argument false; 5 gives 5 & 0x13 = 1, so it is true. When composer.P returns false, only
        // composer.S runs.
        if (composer.P(intValue & 1, (intValue & 0x13) != 18)) {
            z0.e2_2 readableState = this.uiState;
            // Only hasWallet decides the branch; each field used later is a separate getValue call
            // on readableState.
            boolean hasWallet = ((MultiChainWalletUiState) readableState.getValue()).hasWallet;
            l1.o_2 modifierCompanion = l1.o_2.a;
            PortfolioViewModel portfolioViewModel = this.viewModel;
            // Any composer.M() result equal to this marker causes the callback to be created even
            // when no input changed.
            z0.r0 emptyMarker = z0.k_2.a;
            if (hasWallet) {
                composer.Y(-2094215043);
                l1.r_2 modifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, columnScope);
                MultiChainWalletUiState value = (MultiChainWalletUiState) readableState.getValue();
                PortfolioSnapshot portfolioSnapshot = ((MultiChainWalletUiState) readableState.getValue()).portfolio;
                // A null portfolio is replaced by a placeholder snapshot of "--" texts, an empty
                // string and false, so WalletContent never receives null here.
                if (portfolioSnapshot == null) {
                    portfolioSnapshot = new PortfolioSnapshot("--", "--", "", "--", "--", false, xj.v_2.W, xj.u_2.W);
                }
                PortfolioSnapshot portfolioSnapshot2 = portfolioSnapshot;
                boolean changed = composer.j(portfolioViewModel);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == emptyMarker) {
                    // Carries portfolioViewModel, the name selectCurrency and its descriptor
                    // taking one String; it is recreated only when composer.j reports a changed
                    // view model or the marker is read.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(1, portfolioViewModel, PortfolioViewModel.class, "selectCurrency", "selectCurrency(Ljava/lang/String;)V", 0, 10);
                    composer.j0(actionDispatcher);
                    rememberedValue = actionDispatcher;
                }
                Function1 selectCurrency = (Function1) rememberedValue;
                k2.o1_2 clipboardHost = this.clipboard;
                // Uses | rather than ||, so composer.j(clipboardHost), composer.h(readableState)
                // and composer.j(context) all run on every pass, whatever the earlier results.
                boolean changedInstance = composer.j(clipboardHost) | composer.h(readableState);
                Context context = this.context;
                boolean changedAny = changedInstance | composer.j(context);
                Object rememberedValue2 = composer.M();
                if (changedAny || rememberedValue2 == emptyMarker) {
                    // The copy action captures the clipboard, the context and the readableState
                    // holder itself rather than one of its field values.
                    rememberedValue2 = new DispatchAction(clipboardHost, context, readableState, 25);
                    composer.j0(rememberedValue2);
                }
                Function0 copyAction = (Function0) rememberedValue2;
                boolean changed2 = composer.j(portfolioViewModel);
                Object rememberedValue3 = composer.M();
                if (changed2 || rememberedValue3 == emptyMarker) {
                    // This ScreenContentLambda is app.ui.ScreenContentLambda from the imports: the
                    // single-type import shadows the app.wallet4 class of the same name, whose
                    // constructor takes different arguments.
                    rememberedValue3 = new ScreenContentLambda(26, portfolioViewModel);
                    composer.j0(rememberedValue3);
                }
                Function2 screenAction = (Function2) rememberedValue3;
                boolean changed3 = composer.j(portfolioViewModel);
                Object rememberedValue4 = composer.M();
                if (changed3 || rememberedValue4 == emptyMarker) {
                    // The descriptor takes a WalletSweepService$LegacyBalance, which is why this
                    // value is used as a Function1 below.
                    ActionDispatcher actionDispatcher2 = new ActionDispatcher(1, portfolioViewModel, PortfolioViewModel.class, "openSweepPlan", "openSweepPlan(Lorg/callavia/phoneos/wallet/WalletSweepService$LegacyBalance;)V", 0, 11);
                    composer.j0(actionDispatcher2);
                    rememberedValue4 = actionDispatcher2;
                }
                Function1 openSweepPlan = (Function1) rememberedValue4;
                Object rememberedValue5 = composer.M();
                // Toggle setters have no input check: each is built only when composer.M() returns
                // emptyMarker, around its own toggle state and its own number, 24 to 27.
                if (rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new StateSetter(this.firstToggleState, 24);
                    composer.j0(rememberedValue5);
                }
                Function0 firstToggleAction = (Function0) rememberedValue5;
                // ecoMode and ecoEmptyImported go to WalletContent as addressSource and
                // hasImportedWallet, next to the two mode actions built below.
                AddressSource addressSource = ((MultiChainWalletUiState) readableState.getValue()).ecoMode;
                boolean hasImportedWallet = ((MultiChainWalletUiState) readableState.getValue()).ecoEmptyImported;
                boolean changed4 = composer.j(portfolioViewModel);
                Object rememberedValue6 = composer.M();
                if (changed4 || rememberedValue6 == emptyMarker) {
                    // Arity 0 with descriptor showIdentityMode()V, so it is used as a Function0;
                    // the next block does the same for showImportedMode.
                    KycAction kycAction = new KycAction(0, portfolioViewModel, PortfolioViewModel.class, "showIdentityMode", "showIdentityMode()V", 0, 22);
                    composer.j0(kycAction);
                    rememberedValue6 = kycAction;
                }
                Function0 showIdentityMode = (Function0) rememberedValue6;
                boolean changed5 = composer.j(portfolioViewModel);
                Object rememberedValue7 = composer.M();
                if (changed5 || rememberedValue7 == emptyMarker) {
                    KycAction kycAction2 = new KycAction(0, portfolioViewModel, PortfolioViewModel.class, "showImportedMode", "showImportedMode()V", 0, 23);
                    composer.j0(kycAction2);
                    rememberedValue7 = kycAction2;
                }
                Function0 showImportedMode = (Function0) rememberedValue7;
                Object rememberedValue8 = composer.M();
                if (rememberedValue8 == emptyMarker) {
                    rememberedValue8 = new StateSetter(this.secondToggleState, 25);
                    composer.j0(rememberedValue8);
                }
                Function0 secondToggleAction = (Function0) rememberedValue8;
                String walletLabel = ((MultiChainWalletUiState) readableState.getValue()).viewLabel;
                Object rememberedValue9 = composer.M();
                if (rememberedValue9 == emptyMarker) {
                    rememberedValue9 = new StateSetter(this.thirdToggleState, 26);
                    composer.j0(rememberedValue9);
                }
                Function0 thirdToggleAction = (Function0) rememberedValue9;
                Object rememberedValue10 = composer.M();
                if (rememberedValue10 == emptyMarker) {
                    rememberedValue10 = new StateSetter(this.fourthToggleState, 27);
                    composer.j0(rememberedValue10);
                }
                Function0 fourthToggleAction = (Function0) rememberedValue10;
                // nftState and auxiliaryState are each read once here and paired with a
                // ViewModelActionRunner on portfolioViewModel numbered 1 and 2.
                NftUiState nftUiState = (NftUiState) this.nftState.getValue();
                boolean changed6 = composer.j(portfolioViewModel);
                Object rememberedValue11 = composer.M();
                if (changed6 || rememberedValue11 == emptyMarker) {
                    rememberedValue11 = new ViewModelActionRunner(portfolioViewModel, 1);
                    composer.j0(rememberedValue11);
                }
                Function0 nftAction = (Function0) rememberedValue11;
                ActivityUiState auxiliaryUiState = (ActivityUiState) this.auxiliaryState.getValue();
                boolean changed7 = composer.j(portfolioViewModel);
                Object rememberedValue12 = composer.M();
                if (changed7 || rememberedValue12 == emptyMarker) {
                    rememberedValue12 = new ViewModelActionRunner(portfolioViewModel, 2);
                    composer.j0(rememberedValue12);
                }
                Function0 auxiliaryAction = (Function0) rememberedValue12;
                // Argument order must match WalletContent's signature: three remembered toggle
                // setters sit between the view-model actions.
                WalletScreens.WalletContent(modifier, value, portfolioSnapshot2, selectCurrency, copyAction, screenAction, this.firstAction, this.secondAction, this.valueAction, this.thirdAction, this.fourthAction, openSweepPlan, firstToggleAction, addressSource, hasImportedWallet, showIdentityMode, showImportedMode, secondToggleAction, walletLabel, thirdToggleAction, fourthToggleAction, nftUiState, nftAction, auxiliaryUiState, auxiliaryAction);
                // Closes the composer.Y that opened this branch, so the branch makes one Y and one
                // q(false) call.
                composer.q(false);
            } else {
                composer.Y(-2094536203);
                // Both branches build their modifier the same way from modifierCompanion and
                // columnScope.
                l1.r_2 modifier2 = androidx.compose.foundation.layout.a_2.k(modifierCompanion, columnScope);
                boolean changed8 = composer.j(portfolioViewModel);
                Object rememberedValue13 = composer.M();
                if (changed8 || rememberedValue13 == emptyMarker) {
                    // Same view-model check as above, here with ViewModelActionRunner number 0 for
                    // the header's first action.
                    rememberedValue13 = new ViewModelActionRunner(portfolioViewModel, 0);
                    composer.j0(rememberedValue13);
                }
                Function0 headerAction = (Function0) rememberedValue13;
                Object rememberedValue14 = composer.M();
                // The second header action depends on no input here and is created only when
                // composer.M() returns emptyMarker.
                if (rememberedValue14 == emptyMarker) {
                    rememberedValue14 = new com.valtatix.android.pulse.domain.a_2(20);
                    composer.j0(rememberedValue14);
                }
                WalletScreens.showWalletBrandHeader(modifier2, headerAction, (Function0) rememberedValue14);
                composer.q(false);
            }
        } else {
            // Neither WalletContent nor the header is called on this path.
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
