/*
 * Lays out a prompt in this order: SectionTitle with header, a d0.d_2.a call sized by
 * Dimens.TitleSpacing, label through r7.b in the textSecondary colour at SizeTokens.Size14, a
 * second d0.d_2.a call sized by Dimens.LabelSpacing, and then WeightedChoiceItem.
 * WeightedChoiceItem's fourth function argument is a ChainedAction over onCancel and onConfirm,
 * which is stored through o.j0 and read back through o.M.
 */
package app.ui.compose;

import app.presets.Dimens;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;

import d0.y_2;

import v0.r7;

import wj.z_2;

public final class CallaViaPromptContent implements kk.q_2 {

    public final String header;
    public final String label;
    public final String body;
    public final kk.a_2 onAction;
    public final String buttonLabel;
    public final kk.a_2 onCancel;
    public final kk.a_2 onConfirm;
    public final boolean showIcon;
    public final boolean enabled;
    public final boolean loading;

    public CallaViaPromptContent(String header, String label, String body, kk.a_2 onAction,
            String buttonLabel, kk.a_2 onCancel, kk.a_2 onConfirm, boolean showIcon,
            boolean enabled, boolean loading) {
        this.header = header;
        this.label = label;
        this.body = body;
        this.onAction = onAction;
        this.buttonLabel = buttonLabel;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object value, Object innerModifier, Object uiModifier) {
        ((y_2) value).getClass();
        z0.n_2 o = (z0.n_2) innerModifier;
        int changed = (Integer) uiModifier;
        // 需要重組時繪製內容，否則略過此群組
        if (o.P(changed & 1, (changed & 17) != 16)) {
            ComposeUiKt.SectionTitle(header);
            d0.d_2.a(androidx.compose.foundation.layout.c_2.g(l1.o_2.a, Dimens.TitleSpacing), o);
            long r = ((ExchangeColors) o.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
            long j = SizeTokens.Size14;
            long i = wn.g_2.s(20);
            r7.b(label, null, r, j, null, null, 0L, null, i, 0, false, 0, 0, null, o, 3072, 6, 130034);
            d0.d_2.a(androidx.compose.foundation.layout.c_2.g(l1.o_2.a, Dimens.LabelSpacing), o);
            kk.a_2 first = onCancel;
            kk.a_2 second = onConfirm;
            // Both o.h results are taken before the test, and the bitwise | in the test keeps
            // short-circuiting from skipping either call.
            boolean changedCancel = o.h(first);
            boolean changedConfirm = o.h(second);
            Object next = o.M();
            if ((changedCancel | changedConfirm) || next == z0.k_2.a) {
                // Mode 0 calls onCancel, or onConfirm when onCancel is null, so at least one of
                // them must be non-null when it fires.
                next = new ChainedAction(first, second, 0);
                o.j0(next);
            }
            kk.a_2 onCancelOrConfirm = (kk.a_2) next;
            ComposeUiKt.WeightedChoiceItem(body, (kotlin.jvm.functions.Function0) onAction, buttonLabel, (kotlin.jvm.functions.Function0) onCancelOrConfirm, showIcon, enabled, loading);
        } else {
            o.S();
        }
        return z_2.a;
    }
}
