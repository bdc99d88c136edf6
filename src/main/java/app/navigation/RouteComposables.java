/*
 * Builds the Compose content for the app's navigation shell and for a token transfer sheet.
 * MainScreen creates and saves a NavigationController, follows its current back-stack entry, and
 * decides from that entry's route whether the scaffold content shows the bottom bar.
 * PlaceholderScreen hands the shared mainContent block to WalletScreens. TokenTransferSheet turns
 * a symbol and a possibly blank chain key into a SendAsset, using the PortfolioViewModel balances
 * and the Chains registry, then opens the payment form with a confirm callback. Each composable
 * opens a restart group, skips work when its inputs are unchanged, and registers a block that
 * re-runs it with the same arguments.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import announcement.SuspendTask;
import app.chains.Chain;
import app.chains.Chains;
import app.chains.NativeCurrency;
import app.chains.Token;
import app.core.BackStackEntry;
import app.core.Destination;
import app.core.NavigationController;
import app.core.Navigator;
import app.core.SwitchLambda;
import app.di3.AppComponent;
import app.di3.IndexedProviderB;
import app.earn.EarnScreenContent;
import app.json.codec.ComposeHelpers;
import app.navigation.ui.ControllerStateSaver;
import app.navigation.ui.DataStoreProvider;
import app.presets.CallaViaColors;
import app.presets.CallaViaTheme;
import app.security.ui.LockScreens;
import app.ui.compose.BadgeTone;
import app.wallet.AddressBookStore;
import app.wallet.FeeEstimator;
import app.wallet4.ChainBalanceItem;
import app.wallet4.ChatComponents;
import app.wallet4.MultiChainWalletUiState;
import app.wallet4.PortfolioViewModel;
import app.wallet4.SendAsset;
import app.wallet4.TokenBalanceItem;
import app.wallet4.WalletScreens;
import collections.ArrayCopier;
import collections.Iterables;
import confirm.SendConfirmLambda;
import content.RouteContentLambda;
import factory.ViewModelFactory;
import functions.Func0;
import kotlin.jvm.functions.Function2;
import functions.Func2;
import functions.Func3;
import helpers.EntryPointAccess;
import helpers.MathUtils;
import io.Errors;
import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import material.Scaffolds;
import owners.ViewModelOwners;
import runtime.Effects;
import runtime.EmptySlot;
import runtime.FlowStates;
import runtime.ReadableState;
import runtime.RestartScope;
import runtime.Slots;
import runtime.UiComposer;
import saveable.Savers;
import saving.StateSaver;
import text.StringChecks;
import text.StringMatching;
import units.UnitValue;

public abstract class RouteComposables {
    /**
     * The eight content blocks are created once, when the class loads, and shared from then on;
     * each one pairs a fixed group key with its lambda.
     */
    public static final ComposableBlock mainContent;
    public static final ComposableBlock chatContent;
    public static final ComposableBlock tradeContent;
    public static final ComposableBlock swapContent;
    public static final ComposableBlock sendContent;
    public static final ComposableBlock bridgeContent;
    public static final ComposableBlock walletContent;
    public static final ComposableBlock settingsContent;

    static {
        mainContent = new ComposableBlock(false, 1664596883, new IndexedProviderB(4));
        chatContent = new ComposableBlock(false, -1324304910, new RouteContentLambda(4));
        tradeContent = new ComposableBlock(false, 386973457, new RouteContentLambda(5));
        swapContent = new ComposableBlock(false, 2098251824, new RouteContentLambda(6));
        sendContent = new ComposableBlock(false, -485437105, new RouteContentLambda(7));
        bridgeContent = new ComposableBlock(false, 1225841262, new RouteContentLambda(8));
        walletContent = new ComposableBlock(false, -412253182, new RouteContentLambda(9));
        settingsContent = new ComposableBlock(false, -1921976127, new RouteContentLambda(10));
    }

    /**
     * Runs only when the composer reports a change or cannot skip; otherwise it skips straight to
     * the group end and just re-registers its restart block.
     */
    public static final void MainScreen(int changed, UiComposer composer) {
        composer.startRestartGroup(-1867119999);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Navigator[] navigators = new Navigator[0];
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] inputs = Arrays.copyOf(navigators, 0);
            // The saver writes the controller with ControllerStateSaver.SAVE and rebuilds it from
            // the current context through restoreLambda, so navigation state survives saved-state
            // restoration.
            SwitchLambda restoreLambda = new SwitchLambda(3, context);
            StateSaver defaultSaver = Savers.DEFAULT;
            StateSaver saver = new StateSaver(5, ControllerStateSaver.SAVE, restoreLambda);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            // The DataStoreProvider factory is rebuilt only when the Context instance changes or
            // nothing has been remembered yet; rememberSaveable calls it only when there is no
            // saved state to restore.
            if (contextChanged || rememberedValue == empty) {
                rememberedValue = new DataStoreProvider(context);
                composer.updateRememberedValue(rememberedValue);
            }
            NavigationController navController = (NavigationController) MathUtils.rememberSaveable(inputs, saver,
                    (Func0) rememberedValue, composer, 0, 4);
            // The current back-stack entry comes from the controller's flow and starts as null, so
            // currentRoute is null until an entry with a destination appears.
            BackStackEntry entry = (BackStackEntry) FlowStates
                    .collectAsState(navController.currentEntryFlow, null, null, composer, 48, 2).getValue();
            Destination destination;
            String currentRoute;
            if (entry != null && (destination = entry.destination) != null) {
                currentRoute = destination.route;
            } else {
                currentRoute = null;
            }
            CallaViaColors colors = (CallaViaColors) composer.consume(CallaViaTheme.ThemeCompositionLocal);
            // These entries are concrete route strings, compared by exact membership;
            // parameterised routes are handled through the prefix set below.
            Set hiddenRoutes = ArrayCopier.setOf(new String[]{"feedback", FriendListRoute.INSTANCE.path, ProAiSettingsTab.proAiSettings.path, AccountRewardsRoute.INSTANCE.path, AccountInviteRoute.INSTANCE.path, AccountNewsRoute.INSTANCE.path, AccountAssetsRoute.INSTANCE.path, WalletBackupRoute.INSTANCE.path, QuantStrategyRoute.INSTANCE.path, PredictionMarketTab.predictionMarket.path, DAppBrowserRoute.INSTANCE.path, WalletConnectRoute.INSTANCE.path, AddressBindingRoute.INSTANCE.path, UnbindWalletRoute.INSTANCE.path});
            Set hiddenPrefixes = ArrayCopier.setOf(new String[]{"im_chat/", "agent_detail/", "agent_chat/", "group_detail/", "user_profile/", "deposit/", "withdraw/", "internal_transfer/", "fiat_transfer/", "tx_history/", "c2c_transfer/", "dapp_webview/", "asset_detail/"});
            // The bottom bar is hidden on the listed routes and on routes starting with one of the prefixes.
            boolean showBottomBar;
            if (!Iterables.contains(hiddenRoutes, currentRoute)) {
                Iterable iterable = (Iterable) hiddenPrefixes;
                boolean matchesPrefix = false;
                // An empty collection skips the loop, which leaves matchesPrefix false.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        String prefix = (String) it.next();
                        // A null currentRoute never matches a prefix. For example, a route
                        // "asset_detail/{symbol}" is not in hiddenRoutes but starts with
                        // "asset_detail/", so matchesPrefix becomes true and showBottomBar false.
                        if (currentRoute != null && StringMatching.startsWith(currentRoute, prefix, false)) {
                            matchesPrefix = true;
                            break;
                        }
                    }
                }
                showBottomBar = !matchesPrefix;
            } else {
                showBottomBar = false;
            }
            boolean controllerChanged = composer.changedInstance(navController);
            Object rememberedEffect = composer.rememberedValue();
            // The effect's SuspendTask is rebuilt only for a new controller instance; it captures
            // the controller and nothing else from this scope.
            if (controllerChanged || rememberedEffect == empty) {
                rememberedEffect = new SuspendTask(navController, null, 25);
                composer.updateRememberedValue(rememberedEffect);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) rememberedEffect;
            // The key is the constant unit value, so recomposition does not restart the effect; it
            // starts when MainScreen enters composition.
            Effects.launchedEffect(UnitValue.INSTANCE, effect, composer);
            long background = colors.background;
            // The scaffold takes the theme background. Its EarnScreenContent block receives the
            // bottom-bar decision, colours, current route and controller, and a second remembered
            // block receives the controller.
            Scaffolds.scaffold(null, null, ComposableBlocks.remember(-801555578, new EarnScreenContent(showBottomBar, colors, currentRoute, navController), composer), null, null, 0, background, 0L, null, ComposableBlocks.remember(-1560180528, new kotlinx.coroutines.sync.a_2(5, navController), composer), composer, 805306752, 443);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the same changed flags so the composer can re-invoke
            // MainScreen on its own.
            restartScope.block = new IndexedProviderB(changed, 3);
        }
    }

    public static final void PlaceholderScreen(int changed, UiComposer composer) {
        composer.startRestartGroup(-1719714457);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Hosts mainContent, the static block built with IndexedProviderB(4), rather than
            // composing anything directly.
            WalletScreens.hostContent(mainContent);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new IndexedProviderB(changed, 2);
        }
    }

    /**
     * Finds the asset that matches symbol and chainKey, remembers it, and shows the payment form
     * for it. The onDismiss callback is passed both to the form and to the confirm callback.
     */
    public static final void TokenTransferSheet(String symbol, String chainKey, Func0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-1748412387);
        // Each parameter gets its own dirty bits: symbol adds 4 if changed or 2 if unchanged,
        // chainKey adds 32 or 16, and onDismiss adds 256 or 128.
        int symbolDirty = changed | (composer.changed(symbol) ? 4 : 2);
        String resolvedChainKey = chainKey;
        int dirty = symbolDirty | (composer.changed(chainKey) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        // The group may be skipped only when bit 0 is clear and all three "unchanged" bits are
        // set. For example, 2|16|128 = 146 and 146 & 0x93 = 146, so it can skip; if symbol
        // changed, 4|16|128 = 148 and 148 & 0x93 = 144, so it runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            // The UiMarker entry point is read from the application context once and remembered
            // with no key, so later recompositions reuse it.
            if (rememberedValue == empty) {
                Context applicationContext = context.getApplicationContext();
                rememberedValue = (UiMarker) EntryPointAccess.get(applicationContext, UiMarker.class);
                composer.updateRememberedValue(rememberedValue);
            }
            UiMarker uiMarker = (UiMarker) rememberedValue;
            composer.startReplaceGroup(1890788296);
            ViewModelStoreOwner owner = ViewModelOwners.current(composer);
            // Without a ViewModelStoreOwner there is nothing to scope the view model to, so it
            // fails through Errors.fail and returns before rendering.
            if (owner == null) {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory factory = EntryPointAccess.createViewModelFactory(owner, composer);
            composer.startReplaceGroup(1729797275);
            // The owner's default creation extras are used when it supplies a default factory;
            // otherwise the extras are empty.
            CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = ComposeHelpers.viewModel(PortfolioViewModel.class, owner, factory, creationExtras, composer);
            // These calls close the two replace groups opened above, innermost first.
            composer.end(false);
            composer.end(false);
            PortfolioViewModel portfolioViewModel = (PortfolioViewModel) viewModel;
            ReadableState uiState = FlowStates.collectStateFlow(portfolioViewModel.uiState, composer);
            Function2 activityHost = LockScreens.INSTANCE.rememberActivityHost();
            // The asset is rebuilt when symbol changed ((dirty & 0xe) == 4), chainKey changed
            // ((dirty & 0x70) == 32), or the chainBalances map changed; other uiState changes
            // reuse the remembered asset.
            boolean balancesChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.changed(((MultiChainWalletUiState) uiState.getValue()).chainBalances);
            Object rememberedAsset = composer.rememberedValue();
            if (balancesChanged || rememberedAsset == empty) {
                Map chainBalances = ((MultiChainWalletUiState) uiState.getValue()).chainBalances;
                // Without a chain key, use the chain whose balance entry carries the symbol.
                if (StringChecks.isBlank(chainKey)) {
                    // The first balance entry, in map iteration order, whose symbol matches wins;
                    // with no match, or a match without a chain, the key falls back to "mainnet".
                    Iterator iterator = ((Iterable) chainBalances.values()).iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!StringMatching.textEquals(((ChainBalanceItem) match).symbol, symbol, true));
                    ChainBalanceItem ownerBalance = (ChainBalanceItem) match;
                    Chain ownerChain;
                    if (ownerBalance != null && (ownerChain = ownerBalance.chain) != null) {
                        resolvedChainKey = ownerChain.key;
                    } else {
                        resolvedChainKey = "mainnet";
                    }
                }
                // findByKey may give null, and both asset paths below handle a missing chain.
                Chain chain = Chains.findByKey(resolvedChainKey);
                BadgeTone[] tones = BadgeTone.values();
                int length = tones.length;
                int index = 0;
                BadgeTone tone;
                // Picks the first BadgeTone whose key equals the resolved chain key ignoring case,
                // or DEFAULT_TONE if none does.
                while (true) {
                    if (index >= length) {
                        tone = null;
                        break;
                    }
                    tone = tones[index];
                    if (tone.key.equalsIgnoreCase(resolvedChainKey)) {
                        break;
                    }
                    index++;
                }
                if (tone == null) {
                    tone = BadgeTone.DEFAULT_TONE;
                }
                // "0" is the balance shown when no matching balance entry exists.
                String defaultBalance = "0";
                SendAsset asset = null;
                if (chain != null) {
                    NativeCurrency nativeCurrency = chain.nativeCurrency;
                    // A symbol equal, ignoring case, to the chain's native currency symbol makes a
                    // native asset: its balance comes from that chain's balance entry, decimals
                    // from the native currency, no contract address, and the last flag is true.
                    if (symbol.equalsIgnoreCase(nativeCurrency.symbol)) {
                        ChainBalanceItem balanceItem = (ChainBalanceItem) chainBalances.get(resolvedChainKey);
                        asset = new SendAsset(symbol, tone, balanceItem != null ? balanceItem.balance : defaultBalance,
                                resolvedChainKey, null, nativeCurrency.decimals, true);
                    }
                }
                // Token path: the chain's token of that symbol (chain token lists carry no disabled
                // flag), and a matching balance entry is still used.
                if (asset == null) {
                    // The first chain token whose symbol matches supplies the address and
                    // decimals, when one exists.
                    Token token = null;
                    if (chain != null) {
                        Iterator tokenIterator = ((Iterable) chain.tokens).iterator();
                        while (tokenIterator.hasNext()) {
                            Token candidate = (Token) tokenIterator.next();
                            if (StringMatching.textEquals(candidate.symbol, symbol, true)) {
                                token = candidate;
                                break;
                            }
                        }
                    }
                    ChainBalanceItem balanceItem = (ChainBalanceItem) chainBalances.get(resolvedChainKey);
                    TokenBalanceItem tokenBalance = null;
                    if (balanceItem != null) {
                        Iterator balanceIterator = ((Iterable) balanceItem.tokens).iterator();
                        while (balanceIterator.hasNext()) {
                            TokenBalanceItem candidate = (TokenBalanceItem) balanceIterator.next();
                            if (StringMatching.textEquals(candidate.symbol, symbol, true)) {
                                tokenBalance = candidate;
                                break;
                            }
                        }
                    }
                    // Each field falls back in turn: chain token, then balance entry, then
                    // default. For example, if USDT is missing from the chain's token list but a
                    // balance entry lists it with a contract address and 6 decimals, the asset
                    // uses that address and 6; with neither source, the address is null and
                    // decimals are 18.
                    asset = new SendAsset(symbol, tone, tokenBalance != null ? tokenBalance.balance : defaultBalance,
                            resolvedChainKey,
                            token != null ? token.address : tokenBalance != null ? tokenBalance.contractAddress : null,
                            token != null ? token.decimals : tokenBalance != null ? tokenBalance.decimals : 18, false);
                }
                rememberedAsset = asset;
                composer.updateRememberedValue(rememberedAsset);
            }
            SendAsset sendAsset = (SendAsset) rememberedAsset;
            // The sender address and sending flag are read fresh on every recomposition, while the
            // asset is reused from memory.
            String address = ((MultiChainWalletUiState) uiState.getValue()).address;
            // The marker is the app component, so its address-book and fee-estimator providers are
            // read directly.
            AppComponent appComponent = (AppComponent) uiMarker;
            AddressBookStore addressBookStore = (AddressBookStore) appComponent.addressBookStoreProvider.get();
            FeeEstimator feeEstimator = (FeeEstimator) appComponent.feeEstimatorProvider.get();
            boolean isSending = ((MultiChainWalletUiState) uiState.getValue()).isSending;
            // The confirm callback is rebuilt when the activity host, asset or view model changes,
            // or when onDismiss changed ((dirty & 0x380) == 256).
            boolean callbackChanged = composer.changed(activityHost) | composer.changed(sendAsset) | composer.changedInstance(portfolioViewModel) | ((dirty & 0x380) == 256);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new SendConfirmLambda(activityHost, sendAsset, portfolioViewModel, onDismiss);
                composer.updateRememberedValue(rememberedCallback);
            }
            ChatComponents.showPaymentForm(address, sendAsset, addressBookStore, feeEstimator, onDismiss, (Func3) rememberedCallback, isSending, null);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the caller's original chainKey, not the resolved one, so a
            // re-run resolves a blank key again.
            restartScope.block = new TokenTransferSheetRestart(symbol, chainKey, onDismiss, changed, 0);
        }
    }
}
