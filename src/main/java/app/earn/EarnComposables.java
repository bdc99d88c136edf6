/*
 * Top-level composables of the earn screen. EarnScreen resolves an EarnViewModel from the current
 * ViewModelStoreOwner unless the caller supplied one, collects its uiState, and runs two effects
 * keyed on the error and success messages. It then lays out a scaffold whose snackbar slot and
 * effects share one remembered ChatContext. EarnProductCard draws a full-width card button for a
 * product. EarnDialogContent builds the deposit or redeem dialog, whose content and action lambdas
 * share one remembered amount text. Each composable registers a restart block with its own
 * arguments so it can recompose alone.
 */
package app.earn;

import androidx.compose.foundation.layout.SizeKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SuspendTask;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import announcement.AnnouncementHolder;

import app.chat2.StringResources;

import app.json.codec.ViewModelResolver;

import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;

import app.wallet.WalletTask;

import app.walletui.ComposeLambdaHost;

import com.probe.phone.R;

import app.ui.compose.ComposeUiKt;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import error.Logger2;

import androidx.lifecycle.viewmodel.CreationExtras;
import extras.EmptyCreationExtras;

import factory.ScopedFactory;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import layout.DefaultContentSlot;

import material.ButtonColors;
import material.ButtonComposable;
import material.ChatContext;
import material.WalletSelectionHandler;

import navigation.ComposeNavKt;

import org.callavia.phoneos.exchange.model.EarnProduct;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerUpdater;
import runtime.CoroutineScopeHolder;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScope;

import shape.Alignment2D;
import shape.Alignment2DCompanion;

import ui.ModifierCompanion;

import viewmodel.LocalViewModelStoreOwner;

import app.chart.ComposeLambda;

public abstract class EarnComposables {
    public static final int $stable = 0;
    public static final int $stableLambdas = 0;
    /**
     * These lambdas are built once in the static initializer and shared by every composition.
     * Their fixed keys keep slot identity stable.
     */
    public static final ComposableLambda DepositLambda;
    public static final ComposableLambda LoadingLambda;
    public static final ComposableLambda PlaceholderLambda;
    public static final ComposableLambda RedeemLambda;

    static {
        // Indices 0 to 2 pick which body each EarnSlotContent instance renders.
        EarnSlotContent composeLambda = new EarnSlotContent(0);
        DepositLambda = new ComposableLambda(false, -1732223686, composeLambda);
        EarnSlotContent composeLambda2 = new EarnSlotContent(1);
        RedeemLambda = new ComposableLambda(false, -975275716, composeLambda2);
        AnnouncementHolder announcementHolder = new AnnouncementHolder((byte) 0, 8);
        // LoadingLambda fills a text field slot in AvailableAmountContent. PlaceholderLambda is
        // the outlined button's content in EarnConfirmContent.
        LoadingLambda = new ComposableLambda(false, -1033254256, announcementHolder);
        EarnSlotContent composeLambda3 = new EarnSlotContent(2);
        PlaceholderLambda = new ComposableLambda(false, 221620203, composeLambda3);
    }

    /**
     * z selects deposit (true) or redeem. function1 receives the confirmed amount through
     * EarnConfirmContent. clickAction serves both as the dialog's dismiss action and as the
     * outlined button's action.
     */
    public static final void EarnDialogContent(EarnProduct product, boolean z, Function1 function1, Function0 clickAction, Composer composer, int i) {
        composer.startRestartGroup(-1077942010);
        // Each checked parameter adds a "changed" bit (4, 256, 2048) or a "same" bit (2, 128,
        // 1024). For example, with product, function1 and clickAction all unchanged and the caller
        // passing 16, the mask gives 2+128+1024+16 = 1170, so the body is skipped.
        int i3 = i | (composer.changed(product) ? 4 : 2) | (composer.changedInstance(function1) ? 256 : 128) | (composer.changedInstance(clickAction) ? 2048 : 1024);
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            // The amount text starts empty and is remembered for as long as this dialog stays in
            // the composition. Both lambdas below get this same MutableState, which is how the
            // entered amount reaches the confirm action.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerCompanion.EMPTY) {
                objRememberedValue = ComposerUpdater.mutableStateOf("");
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            String title;
            // Each branch opens and closes its own replace group before leaving, so the two titles
            // never share slot state.
            if (z) {
                composer.startReplaceGroup(-815146293);
                title = StringResources.stringResourceFormatted(R.string.earn_dialog_deposit_format, new Object[]{product.getCoinName()}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-815143382);
                title = StringResources.stringResourceFormatted(R.string.earn_dialog_redeem_format, new Object[]{product.getCoinName()}, composer);
                composer.end(false);
            }
            // Deposits show the product's spot available amount. Redemptions show its total
            // balance.
            double available = z ? product.getSpotAvailable() : product.getTotalBalance();
            // The dialog is called in its declared form: dismiss, title, default properties, content, actions.
            ComposeUiKt.DialogContent(clickAction, title, null, ComposableLambdas.rememberComposableLambda(-1779165527, new AvailableAmountContent(available, product, z, mutableState), composer), ComposableLambdas.rememberComposableLambda(858795528, new EarnConfirmContent(function1, clickAction, mutableState, 0), composer));
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block repeats the call with the original arguments, so recomposing only this
        // scope sees the same product, mode and callbacks.
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new EarnDialogRecompose(product, z, function1, clickAction, i);
        }
    }

    /**
     * The skip check masks 19 against 18: product unchanged (2) plus viewModel unchanged (16) with
     * bit 1 clear skips the body. A changed product (4) or view model (32) runs it.
     */
    public static final void EarnProductCard(EarnProduct product, EarnViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-2003288570);
        int i3 = (composer.changed(product) ? 4 : 2) | i | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // The button background is the card color from the exchange palette local.
            ButtonColors buttonColorsRememberButtonColors = ButtonComposable.rememberButtonColors(((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).card, composer, 0);
            Alignment2D alignment2DFromDp = Alignment2DCompanion.fromDp(12);
            // The content lambda receives both the product and the view model.
            ButtonComposable.Button(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), alignment2DFromDp, buttonColorsRememberButtonColors, null, null, ComposableLambdas.rememberComposableLambda(-536487048, new EarnContentLambda(0, product, viewModel), composer), composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new ComposeLambda(i, 4, product, viewModel);
        }
    }

    /**
     * earnViewModel is a defaulted parameter: bit 1 of i tells whether the caller already supplied
     * it.
     */
    public static final void EarnScreen(EarnViewModel earnViewModel, Composer composer, int i) {
        EarnViewModel earnViewModel2;
        composer.startRestartGroup(-706801100);
        // OR-ing 2 means (i2 & 3) != 2 holds only when bit 1 of i is set. For example, i = 0 gives
        // i2 = 2 and false, while i = 1 gives i2 = 3 and true.
        int i2 = i | 2;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            composer.startDefaults();
            // The supplied view model is reused only if the caller marked it as given and the
            // defaults are still valid. Otherwise one is resolved from the store owner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                earnViewModel2 = earnViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.get(composer);
                // Without an owner, the function logs and returns early. Before returning it
                // closes the replaceable group, the defaults block and the restart group in the
                // same order as the normal path, and it registers the same restart block, so the
                // composer's groups stay balanced.
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.end(false);
                    composer.endDefaults();
                    RecomposeScope earlyScope = composer.endRestartGroup();
                    if (earlyScope != null) {
                        earlyScope.updateBlock = new ComposeLambdaHost(earnViewModel, i, 1);
                    }
                    return;
                }
                ScopedFactory scopeOrNull = ComposeNavKt.getScopeOrNull(viewModelStoreOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras pass them on; any other owner gets
                // empty extras.
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                ViewModel viewModel = ViewModelResolver.resolveViewModel(EarnViewModel.class, viewModelStoreOwner, scopeOrNull, defaultViewModelCreationExtras, composer);
                // These two end calls close the inner and the outer replaceable groups opened
                // above, in that order.
                composer.end(false);
                composer.end(false);
                earnViewModel2 = (EarnViewModel) viewModel;
            }
            composer.endDefaults();
            // The flow is collected as Compose state. The getValue reads below make this scope
            // recompose on each emission.
            MutableState mutableStateCollectAsState = ComposerUpdater.collectAsState(earnViewModel2.uiState, composer);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (objRememberedValue == empty) {
                // The ChatContext is created once and shared by both effects and the snackbar
                // slot.
                objRememberedValue = new ChatContext();
                composer.updateRememberedValue(objRememberedValue);
            }
            ChatContext chatContext = (ChatContext) objRememberedValue;
            String str = ((EarnUiState) mutableStateCollectAsState.getValue()).error;
            // The task is rebuilt when the state holder or the view model instance changes.
            // launchedEffect restarts its coroutine when the error text changes, for example from
            // "A" to "B".
            boolean zChanged = composer.changed(mutableStateCollectAsState) | composer.changedInstance(earnViewModel2);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new SuspendTask(mutableStateCollectAsState, chatContext, earnViewModel2, null, 7);
                composer.updateRememberedValue(objRememberedValue2);
            }
            CoroutineScopeHolder.launchedEffect(str, (kotlin.jvm.functions.Function2) objRememberedValue2, composer);
            String successMsg = ((EarnUiState) mutableStateCollectAsState.getValue()).successMsg;
            boolean zChanged2 = composer.changed(mutableStateCollectAsState);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == empty) {
                // The success task gets the state and the ChatContext but not the view model, and
                // it restarts whenever successMsg changes.
                objRememberedValue3 = new WalletTask(mutableStateCollectAsState, chatContext, null, 6);
                composer.updateRememberedValue(objRememberedValue3);
            }
            CoroutineScopeHolder.launchedEffect(successMsg, (kotlin.jvm.functions.Function2) objRememberedValue3, composer);
            // The snackbar slot renders EarnSectionContent index 0 with the shared ChatContext.
            // The background is the card color, and the content lambda receives the resolved view
            // model and the collected state.
            WalletSelectionHandler.Scaffold(null, null, null, ComposableLambdas.rememberComposableLambda(-2023270226, new EarnSectionContent(chatContext, 0), composer), null, 0, ((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).card, 0L, new DefaultContentSlot(), ComposableLambdas.rememberComposableLambda(-69978939, new EarnContentLambda(earnViewModel2, mutableStateCollectAsState), composer), composer, 805309440, 183);
        } else {
            composer.skipToGroupEnd();
            earnViewModel2 = earnViewModel;
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The block passes earnViewModel2, which is either the resolved instance or the one
            // passed in, together with the original flags i.
            recomposeScopeEndRestartGroup.updateBlock = new ComposeLambdaHost(earnViewModel2, i, 1);
        }
    }
}
