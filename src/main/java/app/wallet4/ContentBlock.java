/*
 * Stores thirteen arguments at creation and passes them to ChatComponents.ConfirmDialog each time
 * it is invoked.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable lambda that renders {@code ChatComponents#ConfirmDialog} with the captured arguments. */
public final class ContentBlock implements Function2 {
    /**
     * The five booleans are passed straight through; what they do is decided by ConfirmDialog.
     */
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean showBadge;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function0 leadingIcon;
    public final Function1 onSelected;
    public final Function0 trailingIcon;
    public final Function0 label;
    public final Function1 onChange;
    public ContentBlock(boolean showTitle, boolean showSubtitle, boolean showBadge, boolean enabled, boolean visible, Function0 onClick, Function0 onLongClick, Function0 onDismiss, Function0 leadingIcon, Function1 onSelected, Function0 trailingIcon, Function0 label, Function1 onChange, int ignored) {
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.leadingIcon = leadingIcon;
        this.onSelected = onSelected;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.n_2 composer = (z0.n_2) obj;
        ((Integer) obj2).intValue();
        int flags = z0.b_2.t(1);
        // Arguments go out in the order the constructor takes them. Swapping two Function0 fields
        // here would still compile but would attach the wrong callbacks.
        ChatComponents.ConfirmDialog(this.showTitle, this.showSubtitle, this.showBadge, this.enabled, this.visible, this.onClick, this.onLongClick, this.onDismiss, this.leadingIcon, this.onSelected, this.trailingIcon, this.label, this.onChange);
        return Unit.INSTANCE;
    }
}
