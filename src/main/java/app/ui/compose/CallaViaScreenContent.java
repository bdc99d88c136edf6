/*
 * Holds a dialog's three actions, four texts, three booleans, a k3.r_2 value and three int flags.
 * When invoked with a z0.n_2 and an Integer, it forwards the first eleven, in field order, to
 * ComposeUiKt.ConfirmDialog.
 */
package app.ui.compose;

import wj.z_2;

public final class CallaViaScreenContent implements kk.p_2 {

    public final kk.a_2 onPrimary;
    public final String title;
    public final String subtitle;
    public final String message;
    public final kk.a_2 onSecondary;
    public final String secondaryLabel;
    public final kk.a_2 onDismiss;
    public final boolean showIcon;
    public final boolean enabled;
    public final boolean loading;
    public final k3.r_2 shape;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * Arguments go by position, not by name: onPrimary fills ConfirmDialog's first slot, subtitle
     * the slot after title, and showIcon, enabled and loading the three boolean slots in that
     * order.
     */
    public CallaViaScreenContent(kk.a_2 onPrimary, String title, String subtitle, String message,
            kk.a_2 onSecondary, String secondaryLabel, kk.a_2 onDismiss,
            boolean showIcon, boolean enabled, boolean loading, k3.r_2 shape, int changedFlags,
            int defaultFlags, int extraFlags) {
        this.onPrimary = onPrimary;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.onSecondary = onSecondary;
        this.secondaryLabel = secondaryLabel;
        this.onDismiss = onDismiss;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.loading = loading;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object uiModifier, Object value) {
        // A non-Integer second argument fails the cast with ClassCastException, and a null one
        // fails the getClass check.
        z0.n_2 o = (z0.n_2) uiModifier;
        ((Integer) value).getClass();
        // Its eleven arguments are ConfirmDialog's (dismiss, title, message, confirm text and action,
        // dismiss text and action, enabled, loading, destructive, properties), OptionDialog's fullest
        // form; called in the declared form, without composer or flags.
        ComposeUiKt.ConfirmDialog((kotlin.jvm.functions.Function0) onPrimary, title, subtitle, message,
                (kotlin.jvm.functions.Function0) onSecondary, secondaryLabel,
                (kotlin.jvm.functions.Function0) onDismiss, showIcon, enabled, loading, shape);
        return z_2.a;
    }
}
