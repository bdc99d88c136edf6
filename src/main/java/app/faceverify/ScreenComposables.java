/*
 * Compose functions that draw themed cards and one full screen. Each one brackets its body with
 * composer calls and uses a dirty mask built from its arguments to choose between drawing and
 * composer.S(). Then, if composer.u() returns a scope, it stores in that scope's d field an object
 * carrying the same arguments and changed value. showViewModelScreen also resolves a KycViewModel,
 * observes its uiState, and hands a remembered SuspendTaskRunner together with pendingFaceVerify
 * to g0_2.e.
 */
package app.faceverify;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.i1_2;

import app.chart.ComposeLambda;
import app.chart.ContentLambda;
import app.chart.ExchangeScreenLambda;

import app.di.ComponentDispatcher;

import app.lambdas.TextClickLambda;

import app.navigation.ui.SuspendTaskRunner;

import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;

import app.ui.compose.ComposeUiKt;

import kk.p_2;

import l1.o_2;

import org.callavia.phoneos.exchange.model.UserInfo;

import s7.u0_2;

import v0.n4_2;

import z0.f2_2;
import z0.g0_2;
import z0.k1_2;
import z0.n_2;
import z0.v0_2;

public abstract class ScreenComposables {

    /**
     * Built once when the class loads; each holder wraps a ComponentDispatcher with its own index
     * from 16 to 22 and carries a distinct fixed numeric key.
     */
    public static final h1.h_2 dispatcherContent16 = new h1.h_2(false, -58473502, new ComponentDispatcher(16));

    public static final h1.h_2 dispatcherContent17 = new h1.h_2(false, -2039290367, new ComponentDispatcher(17));

    public static final h1.h_2 listPreviewContent = new h1.h_2(false, -428491532, new ComponentDispatcher(18));

    public static final h1.h_2 defaultPreviewContent = new h1.h_2(false, 1047432541, new ComponentDispatcher(19));

    public static final h1.h_2 dispatcherContent20 = new h1.h_2(false, -1274862837, new ComponentDispatcher(20));

    public static final h1.h_2 dispatcherContent21 = new h1.h_2(false, 818380738, new ComponentDispatcher(21));

    public static final h1.h_2 emptyStateContent = new h1.h_2(false, 1256697759, new ComponentDispatcher(22));

    public static final void showDefaultPreview(int changed, n_2 composer) {
        composer.a0(-1908574075);
        // Both colours come from the ExchangeColors in ExchangeColorsLocal, and the body is the
        // fixed defaultPreviewContent, so nothing drawn here depends on input.
        if (composer.P(changed & 1, changed != 0)) {
            ComposeUiKt.HighlightCard(((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).orange, ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).orangeBg, defaultPreviewContent);
        } else {
            composer.S();
        }
        k1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ComponentDispatcher(changed, 23);
        }
    }

    public static final void showEmptyState(int changed, n_2 composer) {
        composer.a0(688090625);
        if (composer.P(changed & 1, changed != 0)) {
            ComposeUiKt.SectionCard(emptyStateContent);
        } else {
            composer.S();
        }
        k1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ComponentDispatcher(changed, 24);
        }
    }

    public static final void showMessageWithAction(String text, kk.a_2 clickAction, n_2 composer, int changed) {
        composer.a0(1955269809);
        // Argument bits are 4 or 2 for text and 32 or 16 for clickAction, depending on the
        // composer.h and composer.j results. Example: both false with changed 0 give 2 | 16 = 18,
        // and 18 & 0x13 == 18 makes the second P argument false. With text true the mask is 4 | 16
        // = 20, and 20 & 0x13 = 16, so it is true.
        int dirty = (composer.h(text) ? 4 : 2) | changed | (composer.j(clickAction) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            f2_2 colorsLocal = ExchangeColorPresets.ExchangeColorsLocal;
            ComposeUiKt.HighlightCard(((ExchangeColors) composer.l(colorsLocal)).red, ((ExchangeColors) composer.l(colorsLocal)).redBg, androidx.compose.foundation.a_2.f(7, null, clickAction, o_2.a, false), h1.n_2.d(1179118297, new ContentLambda(text, 15), composer));
        } else {
            composer.S();
        }
        k1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new TextClickLambda(text, clickAction, changed, 1);
        }
    }

    public static final void showItems(KycUiState kycUiState, KycViewModel kycViewModel, n_2 composer, int changed) {
        composer.a0(169509469);
        int dirty = (composer.h(kycUiState) ? 4 : 2) | changed | (composer.j(kycViewModel) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeUiKt.SectionCard(h1.n_2.d(754505851, new KycFormScreen(kycUiState, kycViewModel), composer));
        } else {
            composer.S();
        }
        k1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new KycFormScreen(kycUiState, kycViewModel, changed);
        }
    }

    public static final void showViewModelScreen(KycViewModel kycViewModel, kk.a_2 clickAction, n_2 composer, int changed) {
        KycViewModel viewModel;
        composer.a0(-2012727710);
        // The view model slot is fixed at 2 and never 4, so only clickAction can mark the call as
        // changed; kycViewModel may be replaced below by a resolved one.
        int dirty = changed | 2 | (composer.j(clickAction) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            composer.U();
            // A new view model is resolved when bit 0 of changed is clear or composer.A() returns
            // true; otherwise the passed kycViewModel is kept.
            if ((changed & 1) == 0 || composer.A()) {
                // Resolve the view model from the current ViewModelStoreOwner
                composer.Z(1890788296);
                i1_2 storeOwner = x4.a_2.a(composer);
                // With no owner the method returns right after io.g_2.f, skipping the closing
                // composer calls, the layout and the scope assignment.
                if (storeOwner == null) {
                    io.g_2.f("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                sh.e_2 scope = u0_2.g(storeOwner, composer);
                composer.Z(1729797275);
                // An owner that is an androidx.lifecycle.k_2 supplies its own extras through h();
                // any other owner gets w4.a_2.b.
                w4.b_2 extras = storeOwner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) storeOwner).h() : w4.a_2.b;
                b1_2 resolvedViewModel = e7.d_2.w(KycViewModel.class, storeOwner, scope, extras, composer);
                composer.q(false);
                composer.q(false);
                viewModel = (KycViewModel) resolvedViewModel;
            } else {
                composer.S();
                viewModel = kycViewModel;
            }
            composer.r();
            ComposeUiKt.LocaleEffect();
            v0_2 uiState = z0.b_2.f(viewModel.uiState, composer);
            UserInfo userInfo = ((KycUiState) uiState.getValue()).userInfo;
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            String pendingFaceVerify = ((KycUiState) uiState.getValue()).pendingFaceVerify;
            // The remembered SuspendTaskRunner is rebuilt when any of the three checks returns
            // true or the slot still holds z0.k_2.a. Otherwise the stored runner is reused, along
            // with the context and view model it was made with.
            boolean inputsChanged = composer.h(uiState) | composer.j(context) | composer.j(viewModel);
            Object effect = composer.M();
            if (inputsChanged || effect == z0.k_2.a) {
                effect = new SuspendTaskRunner(context, viewModel, uiState, null);
                composer.j0(effect);
            }
            g0_2.e(pendingFaceVerify, (kotlin.jvm.functions.Function2) effect, composer);
            // KycComposableLambda wraps clickAction for the top slot, and ExchangeScreenLambda
            // variant 3 gets userInfo, viewModel and uiState for the body. The card colour fills
            // the background.
            n4_2.a(null, h1.n_2.d(-1957811170, new KycComposableLambda(0, (kotlin.jvm.functions.Function0) clickAction), composer), null, null, null, 0, ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).card, 0L, null, h1.n_2.d(746809395, (kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit>) (padding, c, f) -> { new ExchangeScreenLambda((Object) userInfo, (Object) viewModel, (Object) uiState, 3).invoke(padding); return kotlin.Unit.INSTANCE; }, composer), composer, 805306416, 445);
        } else {
            composer.S();
            viewModel = kycViewModel;
        }
        k1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The stored ComposeLambda holds the resolved viewModel, not the kycViewModel
            // argument.
            recomposeScope.d = new ComposeLambda(changed, 10, viewModel, clickAction);
        }
    }

    public static final void showListPreview(int changed, n_2 composer) {
        composer.a0(-385299252);
        if (composer.P(changed & 1, changed != 0)) {
            ComposeUiKt.HighlightCard(((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).orange, ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).orangeBg, listPreviewContent);
        } else {
            composer.S();
        }
        k1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ComponentDispatcher(changed, 25);
        }
    }

    public static final void showLabel(String text, n_2 composer, int changed) {
        composer.a0(1263202085);
        // With only one argument the mask uses bits 0 and 1. Text false with changed 0 gives dirty
        // 2, and 2 & 3 == 2 makes the second P argument false; text true gives 4, and 4 & 3 = 0,
        // so it is true.
        int dirty = (composer.h(text) ? 4 : 2) | changed;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            ComposeUiKt.HighlightCard(((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).green, ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).greenBg, h1.n_2.d(-75758595, new ContentLambda(text, 13), composer));
        } else {
            composer.S();
        }
        k1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda(text, changed, 14);
        }
    }
}
