/*
 * Packs many unrelated two-argument callbacks into one class. Each instance carries an integer
 * that picks a branch of invoke, plus one captured object that the branch casts to the type it
 * needs. Some branches return a captured or newly built object for a scope-and-parameters pair.
 * Others forward their arguments to a view model, a deferred or a collector, and most take an n_2
 * plus an int flag word and call a screen-drawing function. The activity-screen branches share one
 * pattern: they test the flag bits, build holders and callbacks when the object read back equals
 * k_2.a or j(activity) returns true, pass a loader to g0_2.e, and then draw from the holders'
 * current values.
 */
package app.walletui;

import app.holder.l_2;

import android.content.Context;


import base.BaseActivity;
import app.callbacks.CallbackHandler;
import app.chat2.StringResources;
import app.compose.screens.FuturesScreenKt;
import app.compose.screens.FuturesViewModel;
import app.earn.EarnComposables;
import app.earn.EarnViewModel;
import app.exchange.ui.PortfolioViewModel;
import app.exchange.ui.WalletComponents;
import app.prediction.PredictionRoundData;
import app.prediction.PredictionViewModel;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;
import app.security.ui.EventCallback;
import app.services.NameUtils;
import app.ui.AchievementScreen;
import app.ui.BriefContent;
import app.ui.ChatSyncCoroutine;
import app.ui.CheckItem;
import app.ui.DailyCheckinNav;
import app.ui.DexComposables;
import app.ui.GasSponsorAction;
import app.ui.PaymentScreenKt;
import app.ui.PortfolioHealthKt;
import app.ui.ProposalContent;
import app.ui.RewardsLoader;
import app.ui.compose.BiometricStatus;
import app.ui.compose.ComposeUiKt;
import app.wallet.LoginState;
import app.walletconnect.ui.SessionScreens;
import app.walletconnect.ui.WalletConnectViewModel2;
import app.walletconnect.ui.WcUiState;
import app.wind.WindScreens;
import app.wind.WindViewModel;

import bk.g_2;

import com.probe.phone.R;
import com.valtatix.android.Core;
import com.valtatix.android.CoreProtocol;
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt;
import com.valtatix.android.internal.common.di.CorePairingModuleKt;
import com.valtatix.android.internal.common.signing.cacao.CacaoType;
import com.valtatix.android.pairing.client.PairingInterface;
import com.valtatix.android.pairing.handler.PairingControllerInterface;
import com.valtatix.android.relay.NetworkClientTimeout;
import com.valtatix.walletkit.client.WalletKit;

import hg.q_2;

import io.Logger2;

import java.util.List;

import kk.p_2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;
import internal.SafeCollector_commonKt;
import future.FutureKt;

import org.callavia.phoneos.dex.AchievementsActivity;
import org.callavia.phoneos.dex.AssetCheckupActivity;
import org.callavia.phoneos.dex.DailyBriefActivity;
import org.callavia.phoneos.dex.DailyCheckinActivity;
import org.callavia.phoneos.dex.DcaButlerActivity;
import org.callavia.phoneos.dex.FinanceToolboxActivity;
import org.callavia.phoneos.dex.GasSponsorActivity;
import org.callavia.phoneos.dex.GovernanceActivity;
import org.callavia.phoneos.exchange.model.P2POffer;
import org.callavia.phoneos.exchange.model.SymbolConfig;

import p2p.ui.P2PViewModel;

import sign.model.b0_2;
import sign.model.s0;

import v0.r7;

import wj.z_2;

import z0.e2_2;
import z0.g0_2;
import z0.k_2;
import z0.n_2;
import z0.r0;
import z0.v0_2;

/**
 * Two-argument lambda shared by many call sites; {@link #kind} selects the body and
 * {@link #capture} holds the single object the body works on.
 */
public final class ComposeLambdaHost implements p_2 {
    /**
     * Values 0 to 28 each have their own case. Every other value, negative ones included, lands in
     * the default governance branch, which casts capture to GovernanceActivity and so throws
     * ClassCastException at invoke time when capture is some other non-null object.
     */
    public final int kind;
    /**
     * Must match the type that the chosen branch casts to. Nothing checks this at construction, so
     * a mismatch only surfaces as ClassCastException on the first invoke. Branches 6, 9 and 10
     * cope with a null capture without calling into it: case 6 runs the action directly, while 9
     * and 10 return null.
     */
    public final Object capture;

    /**
     * Both fields are final, so one host always runs the same branch on the same object for its
     * whole life.
     */
    public ComposeLambdaHost(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    // the middle argument is ignored; the last one selects the body
    public ComposeLambdaHost(Object capture, int flags, int kind) {
        // Argument order differs from the two-argument form: capture comes first and kind last, so
        // switching constructors means reordering the arguments.
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Arguments are cast inside each branch, so values of the wrong type throw
        // ClassCastException. A null where an Integer or Boolean gets unboxed throws
        // NullPointerException.
        switch (kind) {
            case 0: {
                // Koin definition for the app metadata
                Object scope = arg1;
                // arg1 and arg2 are cast to op.a_2 and kp.a_2 and passed along with the captured
                // metadata. Whatever CoreProtocol.h returns is handed back as is, not z_2.a.
                return CoreProtocol.h(((Core.Model.AppMetaData) capture), ((op.a_2) scope), ((kp.a_2) arg2));
            }
            case 1: {
                // earn screen; capture = earn view model
                n_2 $changed = (n_2) arg1;
                ((Integer) arg2).intValue();
                EarnViewModel vm = (EarnViewModel) capture;
                // Unlike the other view-model screen branches, this one hands $changed to the
                // screen function, together with z0.b_2.t(1), which is computed afresh on each
                // call.
                EarnComposables.EarnScreen(vm, $changed, z0.b_2.t(1));
                return z_2.a;
            }
            case 2: {
                // Koin definition for the network client; capture = timeout
                Object scope = arg1;
                // The captured timeout is the only per-instance input; the result of
                // CoreNetworkModuleKt.p is returned directly.
                return CoreNetworkModuleKt.p((NetworkClientTimeout) capture, (op.a_2) scope, (kp.a_2) arg2);
            }
            case 3: {
                // Koin definition for the pairing interface
                Object scope = arg1;
                // Same shape as case 2, with the captured pairing interface passed to
                // CorePairingModuleKt.c and its result returned.
                return CorePairingModuleKt.c((PairingInterface) capture, (op.a_2) scope, (kp.a_2) arg2);
            }
            case 4: {
                // Koin definition for the pairing controller
                Object scope = arg1;
                // Same shape as case 3, but the captured controller goes to CorePairingModuleKt.a.
                return CorePairingModuleKt.a((PairingControllerInterface) capture, (op.a_2) scope, (kp.a_2) arg2);
            }
            case 5: {
                // trade screen; capture = futures view model
                n_2 $changed = (n_2) arg1;
                ((Integer) arg2).intValue();
                FuturesViewModel vm = (FuturesViewModel) capture;
                // $changed is cast but not used, so the call depends only on the captured view
                // model.
                FuturesScreenKt.showTradeScreen(vm);
                return z_2.a;
            }
            case 6: {
                // asks for biometric confirmation before running the action when biometrics are available;
                // capture = the activity (may be null)
                String $originErrorMessage = (String) arg1;
                kk.a_2 $originSuccessAction = (kk.a_2) arg2;
                // Calling getClass on each argument throws NullPointerException straight away for
                // a null message or action, before any prompt is shown or the action runs.
                $originErrorMessage.getClass();
                $originSuccessAction.getClass();
                BaseActivity activity = (BaseActivity) capture;
                // The prompt needs both conditions. A null activity, or any status other than
                // AVAILABLE, sends control to the else branch, where the action runs with no
                // confirmation at all.
                if (activity != null && ComposeUiKt.getBiometricStatus(activity) == BiometricStatus.AVAILABLE) {
                    // The message is passed after a fixed title string, the success action is
                    // wrapped in an EventCallback with tag 0, and false is passed last; the action
                    // is only reached through that callback.
                    ComposeUiKt.showBiometricPrompt("签名确认", $originErrorMessage,
                            new EventCallback(0, $originSuccessAction),
                            activity, false);
                } else {
                    // In this path the action runs directly on the calling thread, before z_2.a is
                    // returned.
                    $originSuccessAction.invoke();
                }
                return z_2.a;
            }
            case 7: {
                // amount hint text for a P2P offer; capture = the P2POffer
                P2POffer offer = (P2POffer) capture;
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                // The test receives $default & 1 and whether the low two bits differ from 2. For
                // $default = 2 these are 0 and false; for 3 they are 1 and true; for 0 they are 0
                // and true.
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    // The hint string gets the offer's price coin as its single format argument.
                    // The colour value passed is textSecondary, read through ExchangeColorsLocal,
                    // and SizeTokens.bodySmall is passed where case 12 passes 0L.
                    r7.b(StringResources.stringResource(R.string.p2p_amount_hint_format,
                            new Object[]{offer.getPriceCoin()}, $changed), null,
                            ((ExchangeColors) $changed.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary,
                            SizeTokens.bodySmall, null, null, 0L, null, 0L, 0, false, 0, 0, null, $changed,
                            3072, 0, 131058);
                } else {
                    // Taken when the flag test fails; no string is built and nothing is drawn by
                    // this branch.
                    $changed.S();
                }
                return z_2.a;
            }
            case 8: {
                // P2P screen; capture = P2P view model
                n_2 $changed = (n_2) arg1;
                ((Integer) arg2).intValue();
                P2PViewModel vm = (P2PViewModel) capture;
                // $changed and the flag int are cast or unboxed but not passed; only the view
                // model reaches the screen call.
                NameUtils.P2PScreen(vm);
                return z_2.a;
            }
            case 9: {
                // Koin definition returning the captured instance
                Object registry = capture;
                op.a_2 $this$provide = (op.a_2) arg1;
                kp.a_2 it2 = (kp.a_2) arg2;
                // Both arguments are only null-checked through getClass. Every call returns the
                // identical captured reference, which may itself be null.
                $this$provide.getClass();
                it2.getClass();
                return registry;
            }
            case 10: {
                // Koin definition returning the captured instance
                Object navigator = capture;
                op.a_2 $this$single = (op.a_2) arg1;
                kp.a_2 it2 = (kp.a_2) arg2;
                // Same behaviour as case 9: the checks can throw for null arguments, and the
                // result is always the captured object.
                $this$single.getClass();
                it2.getClass();
                return navigator;
            }
            case 11: {
                // places a prediction bet with (amount, isUp); capture = prediction view model
                boolean $isUp = ((Boolean) arg1).booleanValue();
                ((PredictionViewModel) capture).placeBet((Double) arg2, $isUp);
                return z_2.a;
            }
            case 12: {
                // amount label of a prediction round; capture = the round data
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                // Same flag test as case 7. The label is formatted with the round's unit, and 0L
                // is passed where cases 7 and 16 pass a size token.
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    r7.b(StringResources.stringResource(R.string.pred_amount_label,
                            new Object[]{((PredictionRoundData) capture).unit}, $changed), null,
                            ((ExchangeColors) $changed.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $changed, 0,
                            0, 131066);
                } else {
                    $changed.S();
                }
                return z_2.a;
            }
            case 13: {
                // forwards a session authenticate event to the delegate's callback, if one is set;
                // a missing request type falls back to the CAIP-222 header
                WalletKit.WalletDelegate delegate = (l_2) capture;
                b0_2 it = (b0_2) arg1;
                s0 verifyAction = (s0) arg2;
                // Both arguments are null-checked up front, so a null event or verify action
                // throws even when no callback is set on the delegate.
                it.getClass();
                verifyAction.getClass();
                // The callback is read from the delegate on every invoke rather than stored, so a
                // value set or cleared later applies to the next event.
                p_2 sessionAuthenticate = delegate.getOnSessionAuthenticate();
                // With no callback set, the event is dropped and z_2.a is returned.
                if (sessionAuthenticate != null) {
                    // The request copies it.a and it.b, two fields of it.c and twelve of it.d into
                    // new objects. Only it.d.i is replaced, by the CAIP-222 header when it is
                    // null. it.d.l is placed before it.d.j and it.d.k in the argument list.
                    q_2 authenticateRequest = new q_2(
                            it.a, it.b,
                            new hg.p_2(it.c.e, it.c.f),
                            new hg.k_2(
                                    it.d.e, it.d.f, it.d.g, it.d.h,
                                    it.d.i != null ? it.d.i : CacaoType.CAIP222.getHeader(),
                                    it.d.l, it.d.j, it.d.k, it.d.n, it.d.o, it.d.p, it.d.q));
                    // Along with the built request, the callback receives the verify action after
                    // it has passed through hg.a_2.b; the callback's return value is ignored.
                    sessionAuthenticate.invoke(authenticateRequest, hg.a_2.b(verifyAction));
                }
                return z_2.a;
            }
            case 14: {
                // verify badge of a session card; capture = the verify state
                n_2 $changed = (n_2) arg1;
                ((Integer) arg2).intValue();
                hg.y_2 verifyState = (hg.y_2) capture;
                // $changed and the flag int are not passed on; the badge is drawn from the
                // captured verify state alone.
                SessionScreens.verifyBadge(verifyState);
                return z_2.a;
            }
            case 15: {
                // pairing result (isSuccess, error message): clears the pair URI input on success and
                // sets the toast text; capture = WalletConnect view model
                boolean $success = ((Boolean) arg1).booleanValue();
                String $ex = (String) arg2;
                WalletConnectViewModel2 vm = (WalletConnectViewModel2) capture;
                // The flow is the view model's shared state. The context is re-read from the view
                // model on each pass of the loop below.
                MutableStateFlow state = vm.state;
                java.lang.Object expect$iv$iv;
                java.lang.Object value$iv$iv;
                WcUiState it$iv$iv;
                android.content.Context context;
                // Retries until compareAndSet finds the same state object it read. If another
                // writer replaces the state between the read and the write, the loop runs again on
                // the new value instead of overwriting that change.
                do {
                    expect$iv$iv = state.getValue();
                    it$iv$iv = (WcUiState) expect$iv$iv;
                    // On success the input becomes the empty string; on failure the current input
                    // is kept. For example, a failed pairing with input u leaves u in place and
                    // only changes the toast.
                    value$iv$iv = $success ? "" : it$iv$iv.pairUriInput;
                    // The toast text is built inside the compareAndSet argument, so it is rebuilt
                    // on every retry. It is the paired message on success; otherwise it is the
                    // failure format filled with $ex, or with "?" when $ex is null. Sessions and
                    // the pending and sign fields are copied from the state that was read, and the
                    // seventh argument is always false.
                    context = vm.context;
                } while (!state.compareAndSet(expect$iv$iv, it$iv$iv.copy((String) value$iv$iv, it$iv$iv.getSessions(), it$iv$iv.getPendingProposal(), it$iv$iv.getPendingRequest(), it$iv$iv.getPendingVerify(),
                        $success ? context.getString(R.string.wc_toast_paired)
                                : context.getString(R.string.wc_toast_pair_failed_fmt, $ex == null ? "?" : $ex),
                        false, it$iv$iv.getPendingSignAnalysis(), it$iv$iv.getSignRiskConsented())));
                return z_2.a;
            }
            case 16: {
                // amount text with the symbol's base unit; capture = the SymbolConfig
                SymbolConfig config = (SymbolConfig) capture;
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                // Same flag test as case 7. The string gets config.getBase() as its single
                // argument, with SizeTokens.caption passed where case 7 passes bodySmall.
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    r7.b(StringResources.stringResource(R.string.spot_amount_with_unit_format,
                            new Object[]{config.getBase()}, $changed), null,
                            ((ExchangeColors) $changed.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary,
                            SizeTokens.caption, null, null, 0L, null, 0L, 0, false, 0, 0, null, $changed,
                            3072, 0, 131058);
                } else {
                    $changed.S();
                }
                return z_2.a;
            }
            case 17: {
                // wallet tabs; capture = portfolio view model
                n_2 $changed = (n_2) arg1;
                ((Integer) arg2).intValue();
                PortfolioViewModel vm = (PortfolioViewModel) capture;
                // $changed and the flag int are dropped; only the portfolio view model reaches
                // WalletTabs2.
                WalletComponents.WalletTabs2(vm);
                return z_2.a;
            }
            case 18: {
                // capture = the SafeCollector
                Integer v = (Integer) arg1;
                g_2 continuation = (g_2) arg2;
                // arg1 must be an Integer and arg2 a g_2. Whatever SafeCollector_commonKt.a
                // returns is passed straight back, so this branch does not return z_2.a itself.
                return SafeCollector_commonKt.a(((SafeCollector) capture), v, continuation);
            }
            case 19: {
                // completes the captured deferred with (value, error)
                CompletableDeferred cd = (CompletableDeferred) capture;
                Object userValue = arg1;
                Throwable e = (Throwable) arg2;
                // arg1 goes through uncast, so any value is accepted. arg2 must be a Throwable or
                // null to pass the cast, and FutureKt.c's result is returned.
                return FutureKt.c(cd, userValue, e);
            }
            case 20: {
                // wind screen; capture = wind view model
                n_2 $changed = (n_2) arg1;
                ((Integer) arg2).intValue();
                WindViewModel vm = (WindViewModel) capture;
                WindScreens.WindScreen(vm);
                return z_2.a;
            }
            case 21: {
                // achievements screen: loads the data once, then shows the content unless an error is set;
                // capture = activity
                AchievementsActivity activity = (AchievementsActivity) capture;
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                // Same bit test as case 7, with $default = 3 giving 1 and true, and 2 giving 0 and
                // false.
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    java.lang.Object chat$iv;
                    java.lang.Object handler$delegate;
                    java.lang.Object errorState$delegate;
                    java.lang.Object isLoading$delegate;
                    r0 recordMatcherLevel$iv;
                    // Each object read back is compared with k_2.a. On equality a new holder or
                    // callback is built and passed to j0; any other value is used as it is.
                    recordMatcherLevel$iv = k_2.a;
                    errorState$delegate = $changed.M();
                    if (errorState$delegate == recordMatcherLevel$iv) {
                        // The error holder starts at null and the loading holder at false, so
                        // until the loader writes to them the error check below passes and false
                        // is shown as the loading flag.
                        errorState$delegate = z0.b_2.m(null);
                        $changed.j0(errorState$delegate);
                    }
                    e2_2 errorState = (v0_2) errorState$delegate;
                    isLoading$delegate = $changed.M();
                    if (isLoading$delegate == recordMatcherLevel$iv) {
                        isLoading$delegate = z0.b_2.m(Boolean.FALSE);
                        $changed.j0(isLoading$delegate);
                    }
                    e2_2 isLoading = (v0_2) isLoading$delegate;
                    // The loader is rebuilt whenever j(activity) returns true or the sentinel is
                    // read back, not only the first time.
                    boolean rejected$iv = $changed.j(activity);
                    chat$iv = $changed.M();
                    if (rejected$iv || chat$iv == recordMatcherLevel$iv) {
                        // The loader's constructor receives both holders, which is why they are
                        // set up before it; the trailing null and 7 are passed as given.
                        androidx.room.d_2 loadTask = new androidx.room.d_2(activity, errorState, isLoading, null, 7);
                        $changed.j0(loadTask);
                        chat$iv = loadTask;
                    }
                    g0_2.e(z_2.a, (kotlin.jvm.functions.Function2) chat$iv, $changed);
                    // A non-null error ends the branch here: Logger2.fail() is called and the
                    // method returns before AchievementContent is reached.
                    if (errorState.getValue() != null) {
                        Logger2.fail();
                        return null;
                    }
                    // Unboxing assumes this holder never contains null; its starting value is
                    // Boolean.FALSE.
                    boolean loading = (Boolean) isLoading.getValue();
                    rejected$iv = $changed.j(activity);
                    handler$delegate = $changed.M();
                    if (rejected$iv || handler$delegate == recordMatcherLevel$iv) {
                        // The handler is an androidx.lifecycle.v0_2 with tag 17 bound to the
                        // activity, cached under the same condition as the loader.
                        handler$delegate = new androidx.lifecycle.v0_2(17, activity);
                        $changed.j0(handler$delegate);
                    }
                    AchievementScreen.AchievementContent(loading, (kotlin.jvm.functions.Function0) handler$delegate);
                } else
                    $changed.S();
                return z_2.a;
            }
            case 22: {
                // asset checkup screen: asset list, total value, report flag and selected index states,
                // loaded once; capture = activity
                AssetCheckupActivity activity = (AssetCheckupActivity) capture;
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    Object rem$iv;
                    Object rem$iv2;
                    Object rem$iv3 = $changed.M();
                    r0 rem$iv4 = k_2.a;
                    if (rem$iv3 == rem$iv4) {
                        rem$iv3 = z0.b_2.m(null);
                        $changed.j0(rem$iv3);
                    }
                    v0_2 assetList = (v0_2) rem$iv3;
                    rem$iv2 = $changed.M();
                    if (rem$iv2 == rem$iv4) {
                        // Starting values are: asset list null, total 0.0, report flag false and
                        // target -1. Until the loader writes them, PortfolioSummary receives
                        // (null, 0.0, false, -1).
                        rem$iv2 = z0.b_2.m(0.0);
                        $changed.j0(rem$iv2);
                    }
                    v0_2 totalValue = (v0_2) rem$iv2;
                    Object rem$iv5 = $changed.M();
                    if (rem$iv5 == rem$iv4) {
                        rem$iv5 = z0.b_2.m(Boolean.FALSE);
                        $changed.j0(rem$iv5);
                    }
                    v0_2 riskReportRequested = (v0_2) rem$iv5;
                    rem$iv = $changed.M();
                    if (rem$iv == rem$iv4) {
                        rem$iv = z0.b_2.m(-1);
                        $changed.j0(rem$iv);
                    }
                    v0_2 targetScreen = (v0_2) rem$iv;
                    boolean handler$delegate = $changed.j(activity);
                    Object itLevel$iv = $changed.M();
                    if (handler$delegate || itLevel$iv == rem$iv4) {
                        // ChatSyncCoroutine takes the holders in the order report flag, asset
                        // list, total, target, not in the order they are declared above, so
                        // changing either constructor means keeping the two orders matched.
                        ChatSyncCoroutine loadTask = new ChatSyncCoroutine(activity, riskReportRequested, assetList, totalValue, targetScreen, null);
                        $changed.j0(loadTask);
                        itLevel$iv = loadTask;
                    }
                    g0_2.e(z_2.a, (kotlin.jvm.functions.Function2) itLevel$iv, $changed);
                    List list = (List) assetList.getValue();
                    // Total and target are read through Number, so any boxed numeric type works. A
                    // null in either, or in the report flag, throws NullPointerException on
                    // unboxing, while a null list is passed through unchanged.
                    double total = ((Number) totalValue.getValue()).doubleValue();
                    boolean riskReq = (Boolean) riskReportRequested.getValue();
                    int target = ((Number) targetScreen.getValue()).intValue();
                    handler$delegate = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if (handler$delegate || itLevel$iv == rem$iv4) {
                        itLevel$iv = new androidx.lifecycle.v0_2(18, activity);
                        $changed.j0(itLevel$iv);
                    }
                    kk.a_2 closeAsset = (kk.a_2) itLevel$iv;
                    handler$delegate = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if (handler$delegate || itLevel$iv == rem$iv4) {
                        // CallbackHandler tag 17 becomes PortfolioSummary's one-argument callback;
                        // the v0_2 with tag 18 is the no-argument one.
                        itLevel$iv = new CallbackHandler(17, activity);
                        $changed.j0(itLevel$iv);
                    }
                    PortfolioHealthKt.PortfolioSummary(list, total, riskReq, target, (kotlin.jvm.functions.Function0) closeAsset, (kotlin.jvm.functions.Function1) itLevel$iv);
                } else {
                    $changed.S();
                }
                return z_2.a;
            }
            case 23: {
                // one checkup row; capture = item
                n_2 $changed = (n_2) arg1;
                ((Integer) arg2).intValue();
                CheckItem item = (CheckItem) capture;
                // $changed and the flag int are dropped; the row depends only on the captured
                // item.
                PortfolioHealthKt.CheckItemRow(item);
                return z_2.a;
            }
            case 24: {
                // daily brief screen: text state loaded once; capture = activity
                DailyBriefActivity activity = (DailyBriefActivity) capture;
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    java.lang.Object itLevel$iv;
                    r0 recordMatcherLevel$iv;
                    recordMatcherLevel$iv = k_2.a;
                    itLevel$iv = $changed.M();
                    if (itLevel$iv == recordMatcherLevel$iv) {
                        // The text holder starts at null, so BriefScreen receives null until the
                        // loader has written a value.
                        itLevel$iv = z0.b_2.m(null);
                        $changed.j0(itLevel$iv);
                    }
                    v0_2 textState = (v0_2) itLevel$iv;
                    boolean $dirty$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if ($dirty$iv || (itLevel$iv == recordMatcherLevel$iv)) {
                        // The loader is built from the activity and the text holder, so the holder
                        // must exist before this step.
                        itLevel$iv = new LoginState(activity, textState, null);
                        $changed.j0(itLevel$iv);
                    }
                    g0_2.e(z_2.a, (kotlin.jvm.functions.Function2) itLevel$iv, $changed);
                    java.lang.String text = (String) textState.getValue();
                    boolean textState$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if (textState$iv || (itLevel$iv == recordMatcherLevel$iv)) {
                        itLevel$iv = new androidx.lifecycle.v0_2(19, activity);
                        $changed.j0(itLevel$iv);
                    }
                    kk.a_2 onBack = (kk.a_2) itLevel$iv;
                    textState$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if (textState$iv || (itLevel$iv == recordMatcherLevel$iv)) {
                        // CallbackHandler tag 18 is the one-argument callback; the v0_2 with tag
                        // 19 is the no-argument one passed before it.
                        itLevel$iv = new CallbackHandler(18, activity);
                        $changed.j0(itLevel$iv);
                    }
                    BriefContent.BriefScreen(text, (kotlin.jvm.functions.Function0) onBack, (kotlin.jvm.functions.Function1) itLevel$iv);
                } else
                    $changed.S();
                return z_2.a;
            }
            case 25: {
                // daily check-in screen: check-in day state loaded once; capture = activity
                DailyCheckinActivity activity = (DailyCheckinActivity) capture;
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    java.lang.Object itLevel$iv;
                    r0 recordMatcherLevel$iv;
                    recordMatcherLevel$iv = k_2.a;
                    itLevel$iv = $changed.M();
                    if (itLevel$iv == recordMatcherLevel$iv) {
                        itLevel$iv = z0.b_2.m(null);
                        $changed.j0(itLevel$iv);
                    }
                    v0_2 checkinDay = (v0_2) itLevel$iv;
                    boolean $dirty$iv$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if ($dirty$iv$iv || (itLevel$iv == recordMatcherLevel$iv)) {
                        // The same RewardsLoader class serves case 26 too. Here it gets the
                        // check-in holder and a final argument of 15, where case 26 passes 16.
                        itLevel$iv = new RewardsLoader(activity, checkinDay, null, 15);
                        $changed.j0(itLevel$iv);
                    }
                    g0_2.e(z_2.a, (kotlin.jvm.functions.Function2) itLevel$iv, $changed);
                    // The day stays a boxed Integer and may be null; it reaches CheckInContent
                    // without being unboxed, so null does not throw here.
                    Integer day = (Integer) checkinDay.getValue();
                    boolean checkinDay$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if (checkinDay$iv || (itLevel$iv == recordMatcherLevel$iv)) {
                        // DailyCheckinNav tags 0 and 1 supply the first and second no-argument
                        // callbacks, in that order; swapping the tags swaps the callbacks.
                        itLevel$iv = new DailyCheckinNav(activity, 0);
                        $changed.j0(itLevel$iv);
                    }
                    kk.a_2 function0 = (kk.a_2) itLevel$iv;
                    checkinDay$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if (checkinDay$iv || (itLevel$iv == recordMatcherLevel$iv)) {
                        itLevel$iv = new DailyCheckinNav(activity, 1);
                        $changed.j0(itLevel$iv);
                    }
                    DexComposables.CheckInContent(day, (kotlin.jvm.functions.Function0) function0, (kotlin.jvm.functions.Function0) itLevel$iv);
                } else
                    $changed.S();
                return z_2.a;
            }
            case 26: {
                // DCA task screen: task list state loaded once; capture = activity
                DcaButlerActivity activity = (DcaButlerActivity) capture;
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    java.lang.Object itLevel$iv;
                    r0 recordMatcherLevel$iv;
                    recordMatcherLevel$iv = k_2.a;
                    itLevel$iv = $changed.M();
                    if (itLevel$iv == recordMatcherLevel$iv) {
                        itLevel$iv = z0.b_2.m(null);
                        $changed.j0(itLevel$iv);
                    }
                    v0_2 dcaList = (v0_2) itLevel$iv;
                    boolean $dirty$iv$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if ($dirty$iv$iv || (itLevel$iv == recordMatcherLevel$iv)) {
                        // Same loader class as case 25, built with the task-list holder and a
                        // final argument of 16.
                        itLevel$iv = new RewardsLoader(activity, dcaList, null, 16);
                        $changed.j0(itLevel$iv);
                    }
                    g0_2.e(z_2.a, (kotlin.jvm.functions.Function2) itLevel$iv, $changed);
                    // The list may still be null here if the loader has not written it, and it is
                    // passed on as is.
                    java.util.List list = (List) dcaList.getValue();
                    boolean dcaList$iv$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if (dcaList$iv$iv || (itLevel$iv == recordMatcherLevel$iv)) {
                        itLevel$iv = new androidx.lifecycle.v0_2(20, activity);
                        $changed.j0(itLevel$iv);
                    }
                    kk.a_2 addDca = (kk.a_2) itLevel$iv;
                    dcaList$iv$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if (dcaList$iv$iv || (itLevel$iv == recordMatcherLevel$iv)) {
                        // CallbackHandler tag 19 is the one-argument callback; the v0_2 with tag
                        // 20 is the no-argument one.
                        itLevel$iv = new CallbackHandler(19, activity);
                        $changed.j0(itLevel$iv);
                    }
                    DexComposables.DcaTaskContent(list, (kotlin.jvm.functions.Function0) addDca, (kotlin.jvm.functions.Function1) itLevel$iv);
                } else
                    $changed.S();
                return z_2.a;
            }
            case 27: {
                // finance toolbox screen with a single action; capture = activity
                FinanceToolboxActivity activity = (FinanceToolboxActivity) capture;
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    java.lang.Object result$iv;
                    boolean rejected$iv = $changed.j(activity);
                    result$iv = $changed.M();
                    // The single callback is the v0_2 with tag 23, rebuilt when j(activity)
                    // returns true or the sentinel is read.
                    if (rejected$iv || result$iv == k_2.a) {
                        result$iv = new androidx.lifecycle.v0_2(23, activity);
                        $changed.j0(result$iv);
                    }
                    DexComposables.FinanceToolboxContent((kotlin.jvm.functions.Function0) result$iv);
                } else {
                    $changed.S();
                }
                return z_2.a;
            }
            case 28: {
                // gas sponsor panel with two actions; capture = activity
                GasSponsorActivity activity = (GasSponsorActivity) capture;
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    java.lang.Object itLevel$iv;
                    boolean $dirty$iv$iv$iv;
                    $dirty$iv$iv$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if ($dirty$iv$iv$iv || (itLevel$iv == k_2.a)) {
                        // GasSponsorAction tag 0 becomes the first callback and tag 1 the second,
                        // so swapping the tags would swap the panel's two actions.
                        itLevel$iv = new GasSponsorAction(activity, 0);
                        $changed.j0(itLevel$iv);
                    }
                    kk.a_2 onDepositSubsidy = (kk.a_2) itLevel$iv;
                    $dirty$iv$iv$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if ($dirty$iv$iv$iv || (itLevel$iv == k_2.a)) {
                        itLevel$iv = new GasSponsorAction(activity, 1);
                        $changed.j0(itLevel$iv);
                    }
                    PaymentScreenKt.GasSponsorPanel((kotlin.jvm.functions.Function0) onDepositSubsidy, (kotlin.jvm.functions.Function0) itLevel$iv);
                } else
                    $changed.S();
                return z_2.a;
            }
            default: {
                // governance proposal page; capture = activity
                GovernanceActivity activity = (GovernanceActivity) capture;
                n_2 $changed = (n_2) arg1;
                int $default = (Integer) arg2;
                if ($changed.P($default & 1, ($default & 3) != 2)) {
                    java.lang.Object itLevel$iv;
                    boolean $dirty$cu2$iv;
                    $dirty$cu2$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if ($dirty$cu2$iv || (itLevel$iv == k_2.a)) {
                        // The no-argument callback is the v0_2 with tag 24, and the one-argument
                        // callback is CallbackHandler tag 20. Both are cached under the same
                        // condition as elsewhere.
                        itLevel$iv = new androidx.lifecycle.v0_2(24, activity);
                        $changed.j0(itLevel$iv);
                    }
                    kk.a_2 back$unsubscribeImpl$iv$iv$inlined = (kk.a_2) itLevel$iv;
                    $dirty$cu2$iv = $changed.j(activity);
                    itLevel$iv = $changed.M();
                    if ($dirty$cu2$iv || (itLevel$iv == k_2.a)) {
                        itLevel$iv = new CallbackHandler(20, activity);
                        $changed.j0(itLevel$iv);
                    }
                    ProposalContent.ProposalPage((kotlin.jvm.functions.Function0) back$unsubscribeImpl$iv$iv$inlined, (kotlin.jvm.functions.Function1) itLevel$iv);
                } else
                    $changed.S();
                return z_2.a;
            }

        }
    }
}
