// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (Jetpack Compose ui) under R8's name
// z2.a_2: the text typed, and where the cursor goes after it (1 = after the text).
package z2;

public final class a_2 implements g_2 {
    public final String a;
    public final int b;
    public a_2(String text, int newCursorPosition) { this.a = text; this.b = newCursorPosition; }
}
