/*
 * Composable callback that captures a token amount row's inputs and passes them unchanged to
 * ChatComponents.showTokenAmountRow each time it is invoked.
 */
package app.wallet4;

import kk.Function1;
import kk.Function2;
import z0.Composer;
import z0.ComposerUpdater;
import wj.Unit;

public final class ContentForwarder implements Function2 {
    public final y1.e_2 icon;
    public final String title;
    public final String subtitle;
    public final Function1 onAction;
    public final long amount;
    public final String symbol;
    public final boolean enabled;
    public final boolean selected;
    public final Function2 content;
    public final int changed;
    public final int flags;

    public ContentForwarder(y1.e_2 icon, String title, String subtitle, Function1 onAction, long amount, String symbol, boolean enabled, boolean selected, Function2 content, int changed, int flags) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.amount = amount;
        this.symbol = symbol;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The values are final and fixed at construction, so a different amount, symbol or
        // selection needs a new instance. p1 must be a Composer and p2 a Number, or the casts
        // throw ClassCastException.
        ChatComponents.showTokenAmountRow(this.icon, this.title, this.subtitle, this.onAction, this.amount, this.symbol, this.enabled, this.selected, this.content);
        return Unit.INSTANCE;
    }
}
