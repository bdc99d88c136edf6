// Stand-in for androidx.compose.ui.text.input.TextFieldValue (Jetpack Compose) under R8's name z2.y_2:
// a = the text, b = the selection (a TextRange, see u2.k0_2).
package z2;

public class y_2 {
    public final u2.g_2 a;
    public final long b;

    public y_2(u2.g_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
