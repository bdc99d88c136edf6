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
        // The incoming Integer is only unboxed as a null check. WeightedChoiceItem is called in its
        // declared form (no composer or flags), and the constructor's r is not stored.
        ComposeUiKt.WeightedChoiceItem(label, (kotlin.jvm.functions.Function0) onClick, hint,
                (kotlin.jvm.functions.Function0) onDismiss, enabled, visible, loading);
        return z_2.a;
    }
}
