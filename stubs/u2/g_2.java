// Stand-in for androidx.compose.ui.text.AnnotatedString (Jetpack Compose ui-text) under R8's name
// u2.g_2: new g_2(text) is a text without spans; Y = the text, W = its annotations (u2.e_2 ranges;
// null when it has none).
package u2;

public class g_2 extends androidx.compose.ui.text.AnnotatedString {
    public final String Y;
    public final java.util.List<e_2> W = null;

    public g_2(String text) { super(text, java.util.Collections.emptyList()); this.Y = text; }

    /** The span-less text between the indices, as a g_2. */
    @Override
    public g_2 subSequence(int startIndex, int endIndex) { return new g_2(Y.substring(startIndex, endIndex)); }
}
