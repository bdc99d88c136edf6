/*
 * When invoked with a z0.n_2 and a non-null Integer, draws ComposeUiKt.PrimaryButton from title,
 * onAction, enabled and visible. It also passes a modifier and a colour value, each with a
 * fallback when null.
 */
package app.ui.compose;

import wj.z_2;

public final class CallaViaTextAction implements kk.p_2 {

    public final String title;
    public final kk.a_2 onAction;
    public final boolean enabled;
    public final boolean visible;
    /**
     * May be null, in which case Modifier.Companion is passed in its place.
     */
    public final l1.r_2 modifier;
    /**
     * May be null, which gives a null colour argument; otherwise only its field a is passed on.
     */
    public final s1.q_2 textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    public CallaViaTextAction(String title, kk.a_2 onAction, boolean enabled, boolean visible,
            l1.r_2 modifier, s1.q_2 textStyle, int changedFlags, int defaultFlags) {
        this.title = title;
        this.onAction = onAction;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object uiModifier, Object value) {
        z0.n_2 o = (z0.n_2) uiModifier;
        ((Integer) value).getClass();
        // The Integer argument is only unboxed as a null check. The button is ComposeUiKt's
        // PrimaryButton (text, action, enabled, loading, modifier, colour), in its declared form.
        ComposeUiKt.PrimaryButton(title, (kotlin.jvm.functions.Function0) onAction, enabled, visible,
                modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, textStyle == null ? null : textStyle.a);
        return z_2.a;
    }
}
