// Stand-in for androidx.compose.ui.text.input.TextFieldValue (Jetpack Compose) under R8's name z2.y_2:
// a = the text, b = the selection (a TextRange, see u2.k0_2), c = the composition range (null when none);
// a(value, text, selection, mask) = copy.
package z2;

public class y_2 {
    public final u2.g_2 a;
    public final long b;
    public final Long c;

    public y_2(u2.g_2 text, long selection) {
        this(text, selection, null);
    }

    public y_2(u2.g_2 text, long selection, Long composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    /** copy(text, selection) in R8's form: a null text (mask bit 1) keeps the value's own. */
    public static y_2 a(y_2 value, u2.g_2 text, long selection, int mask) {
        return new y_2(text == null || (mask & 1) != 0 ? value.a : text, selection, value.c);
    }
}
