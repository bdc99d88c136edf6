/*
 * When invoked with a z0.n_2 and an Integer flag word, it tests the flag bits with o.P. It then
 * either builds a CallaViaPromptContent from all ten fields and passes it through h1.n_2.d to
 * HighlightCard, or calls o.S().
 */
package app.ui.compose;

import wj.z_2;

public final class CallaViaDialogContent implements kk.p_2 {

    public final String title;
    public final String subtitle;
    public final String body;
    public final kk.a_2 onAction;
    public final String label;
    public final kk.a_2 onCancel;
    public final kk.a_2 onConfirm;
    public final boolean showIcon;
    public final boolean enabled;
    public final boolean loading;

    public CallaViaDialogContent(String title, String subtitle, String body, kk.a_2 onAction,
            String label, kk.a_2 onCancel, kk.a_2 onConfirm, boolean showIcon,
            boolean enabled, boolean loading) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.onAction = onAction;
        this.label = label;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object uiModifier, Object value) {
        z0.n_2 o = (z0.n_2) uiModifier;
        int changed = (Integer) value;
        // 需要重組時繪製內容，否則略過此群組
        if (o.P(changed & 1, (changed & 3) != 2)) {
            // Arguments go by position, so subtitle becomes the prompt's label and label becomes
            // its buttonLabel.
            ComposeUiKt.HighlightCard(h1.n_2.d(-1140904799, new CallaViaPromptContent(
                    title, subtitle, body, onAction, label, onCancel, onConfirm, showIcon, enabled,
                    loading), o));
        } else {
            o.S();
        }
        return z_2.a;
    }
}
