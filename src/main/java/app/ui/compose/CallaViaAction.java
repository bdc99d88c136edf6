/*
 * Renders one option row when invoked with a z0.n_2 and a non-null Integer. Mode 0 passes title,
 * message, enabled and action to SettingRow, and any other mode passes the same four values to
 * CheckableOption.
 */
package app.ui.compose;

import wj.z_2;

public final class CallaViaAction implements kk.p_2 {

    public final String title;
    public final String message;
    public final boolean enabled;
    public final kk.a_2 action;
    public final int mode;

    public CallaViaAction(String title, String message, boolean enabled, kk.a_2 action,
            int i, int mode) {
        // The constructor's int i is dropped, and only mode is kept to choose the row.
        this.mode = mode;
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object uiModifier, Object value) {
        // Only 0 is singled out, so mode 1, 2 or -1 all draw a CheckableOption.
        switch (mode) {
            case 0: {
                z0.n_2 o = (z0.n_2) uiModifier;
                ((Integer) value).getClass();
                // The Integer argument is only unboxed as a null check. SettingRow and
                // CheckableOption are called in their declared form (no composer or flags).
                int r = z0.b_2.t(1);
                ComposeUiKt.SettingRow(title, message, enabled, (kotlin.jvm.functions.Function0) action);
                break;
            }
            default: {
                z0.n_2 o = (z0.n_2) uiModifier;
                ((Integer) value).getClass();
                int r = z0.b_2.t(3079);
                ComposeUiKt.CheckableOption(title, message, enabled, (kotlin.jvm.functions.Function0) action);
                break;
            }
        }
        return z_2.a;
    }
}
