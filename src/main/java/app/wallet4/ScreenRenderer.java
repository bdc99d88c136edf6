/*
 * Wraps a single call to the labeled-value screen, passing the label, the subtitle and both
 * boolean flags stored at construction, and returns Unit.
 */
package app.wallet4;

public final class ScreenRenderer implements kk.p_2 {
    public final String label;
    public final String subtitle;
    public final boolean enabled;
    public final boolean visible;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenRenderer(String label, String subtitle, boolean enabled, boolean visible, int changedFlags, int defaultFlags) {

        this.label = label;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        z0.n_2 composer = (z0.n_2) composerArg;
        // The stored changedFlags is used as changedFlags | 1, so 6 becomes 7 and 7 stays 7. The
        // composer argument must be a z0.n_2.
        int changedFlags = z0.b_2.t(this.changedFlags | 1);
        WalletScreens.showLabeledValue(this.label, this.subtitle, this.enabled, this.visible);
        return wj.z_2.a;
    }
}
