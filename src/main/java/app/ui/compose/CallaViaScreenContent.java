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
        z0.n_2 o = (z0.n_2) uiModifier;
        ((Integer) value).getClass();
        // Only changedFlags gets bit 1 forced on. defaultFlags is converted as it is, and
        // extraFlags is passed raw.
        int r = z0.b_2.t(changedFlags | 1);
        int i = z0.b_2.t(defaultFlags);
        // After the composer, the argument order is the converted changedFlags, then the converted
        // defaultFlags, then extraFlags. Swapping them would mix up the two flag sets.
        ComposeUiKt.OptionDialog(onPrimary, title, subtitle, message, onSecondary, secondaryLabel,
                onDismiss, showIcon, enabled, loading, shape, o, r, i, extraFlags);
        return z_2.a;
    }
}
