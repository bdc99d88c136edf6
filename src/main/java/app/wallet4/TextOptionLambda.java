/*
 * Captures a RouteDetails, a style number and eight colours. On invoke it passes them to
 * ChatComponents.showRouteDetails in the order they were captured and returns Unit. The second
 * invoke argument must be a non-null Integer; it is only type-checked.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextOptionLambda implements Function2 {
    public final RouteDetails details;
    public final int style;
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final long iconColor;
    public final long shadowColor;
    public final long highlightColor;
    public final long dividerColor;
    public final long outlineColor;

    /**
     * The eight long arguments are positional and share one type. Swapping two of them compiles
     * but changes which colour showRouteDetails receives in that slot.
     */
    public TextOptionLambda(RouteDetails details, int style, long textColor, long backgroundColor, long borderColor, long iconColor, long shadowColor, long highlightColor, long dividerColor, long outlineColor, int i2) {
        this.details = details;
        this.style = style;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.shadowColor = shadowColor;
        this.highlightColor = highlightColor;
        this.dividerColor = dividerColor;
        this.outlineColor = outlineColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.n_2 composer = (z0.n_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = z0.b_2.t(1);
        ChatComponents.showRouteDetails(this.details, this.style, this.textColor, this.backgroundColor, this.borderColor, this.iconColor, this.shadowColor, this.highlightColor, this.dividerColor, this.outlineColor);
        return Unit.INSTANCE;
    }
}
