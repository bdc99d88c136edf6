package app.ui.compose;

import wj.z_2;

public final class CallaViaActionSheet implements kk.p_2 {

    public final String label;
    public final kk.a_2 onClick;
    public final String hint;
    public final kk.a_2 onDismiss;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;

    public CallaViaActionSheet(String label, kk.a_2 onClick, String hint,
            kk.a_2 onDismiss, boolean enabled, boolean visible, boolean loading, int r) {
        this.label = label;
        this.onClick = onClick;
        this.hint = hint;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object uiModifier, Object value) {
        z0.n_2 o = (z0.n_2) uiModifier;
        ((Integer) value).getClass();
        // The incoming Integer is only unboxed as a null check. WeightedChoiceItem always receives
        // z0.b_2.t(1), and the constructor's r is not stored.
        int r = z0.b_2.t(1);
        ComposeUiKt.WeightedChoiceItem(label, onClick, hint, onDismiss, enabled, visible, loading,
                o, r);
        return z_2.a;
    }
}
