// Stand-in for androidx.compose.ui.text.AnnotatedString (Jetpack Compose ui-text) under R8's name
// u2.g_2: new g_2(text) is a text without spans, new g_2(text, spans, mask) one with span-style ranges; Y = the text, W = its annotations (u2.e_2 ranges;
// null when it has none).
package u2;

public class g_2 extends androidx.compose.ui.text.AnnotatedString {
    public final String Y;
    public final java.util.List<e_2> W;

    public g_2(String text) { this(text, null, 0); }

    /** AnnotatedString(text, spanStyles) in R8's default-arguments form (mask: the paragraph styles default). */
    public g_2(String text, java.util.List<e_2> spans, int mask) {
        super(text, java.util.Collections.emptyList());
        this.Y = text;
        this.W = spans == null || spans.isEmpty() ? null : spans;
    }

    /** The span-less text between the indices, as a g_2. */
    @Override
    public g_2 subSequence(int startIndex, int endIndex) { return new g_2(Y.substring(startIndex, endIndex)); }
}
