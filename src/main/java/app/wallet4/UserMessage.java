/*
 * Renders one of two asset detail controls from the same stored values: mode 0 draws a stat item
 * and any other mode draws an action button. Both get the icon, the label, the two boolean flags
 * and the click callback.
 */
package app.wallet4;

public final class UserMessage implements kk.p_2 {
    public final int mode;
    public final y1.e_2 icon;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final kk.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public UserMessage(y1.e_2 icon, String label, boolean enabled, boolean selected, kk.a_2 onClick, int changedFlags, int defaultFlags, int mode) {

        this.mode = mode;
        this.icon = icon;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (this.mode) {
            case 0:
                z0.n_2 composer = (z0.n_2) composerArg;
                // changedFlags is used as changedFlags | 1 in both branches, so 4 becomes 5. The
                // composer argument must be a z0.n_2.
                int changedFlags = z0.b_2.t(this.changedFlags | 1);
                // StatItem and ActionButton (AssetDetailComponents.kt) are called in their declared form.
                AssetDetailComponentsKt.StatItem(this.icon, this.label, this.enabled, this.selected, (kotlin.jvm.functions.Function0) this.onClick);
                break;
            default:
                z0.n_2 composer2 = (z0.n_2) composerArg;
                int changedFlags2 = z0.b_2.t(this.changedFlags | 1);
                // onClick must be a Function0 in either mode, or the cast throws
                // ClassCastException before anything is drawn.
                AssetDetailComponentsKt.ActionButton(this.icon, this.label, this.enabled, this.selected, (kotlin.jvm.functions.Function0) this.onClick);
                break;
        }
        return wj.z_2.a;
    }
}
