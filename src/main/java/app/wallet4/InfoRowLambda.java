/*
 * Holds the text fields, style and three callbacks of one row, and on invoke passes them unchanged
 * to ChatScreens.ChatScreen.
 */
package app.wallet4;

public final class InfoRowLambda implements kk.p_2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String tag;
    public final int style;
    public final kk.a_2 onClick;
    public final kk.l_2 onSelect;
    public final kk.l_2 onLongPress;

    public InfoRowLambda(String title, String subtitle, String description, String tag, int style, kk.a_2 onClick, kk.l_2 onSelect, kk.l_2 onLongPress, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.tag = tag;
        this.style = style;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        z0.n_2 composer = (z0.n_2) param1;
        // The callbacks are cast here, so onClick must be a Function0 and onSelect and onLongPress
        // must be Function1 at runtime, or this line throws ClassCastException.
        ChatScreens.ChatScreen(title, subtitle, description, tag, style, (kotlin.jvm.functions.Function0) onClick, (kotlin.jvm.functions.Function1) onSelect, (kotlin.jvm.functions.Function1) onLongPress);
        // The same constant wj.z_2.a is returned whatever arguments arrive.
        return wj.z_2.a;
    }
}
