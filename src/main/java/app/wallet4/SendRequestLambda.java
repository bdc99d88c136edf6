/*
 * invoke checks that its arguments are a z0.n_2 and an Integer, then passes the captured icon,
 * title, subtitle, color, checked flag and onCheckedChange in that order to
 * ChatComponents.ConversationHeader and returns Unit.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SendRequestLambda implements Function2 {
    public final y1.e_2 icon;
    public final String title;
    public final String subtitle;
    public final long color;
    public final boolean checked;
    public final Function1 onCheckedChange;
    /**
     * Unlike the other classes' changed argument, this one is kept; invoke combines it as changed
     * | 1, so 4 becomes 5, before calling z0.b_2.t.
     */
    public final int changed;

    public SendRequestLambda(y1.e_2 icon, String title, String subtitle, long color, boolean checked, Function1 onCheckedChange, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        z0.n_2 composer = (z0.n_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = z0.b_2.t(this.changed | 1);
        ChatComponents.ConversationHeader(this.icon, this.title, this.subtitle, this.color, this.checked, this.onCheckedChange);
        return Unit.INSTANCE;
    }
}
