// Stand-in for Jetpack Compose foundation's TextLayoutResultProxy under R8's name app.conversation.c2_2:
// b(position, coerceInVisibleBounds) = the text offset at a position; the stand-in lays out no text, so
// every position maps to offset 0 and a = its layout result.
package app.conversation;

public class c2_2 {
    /** The layout result: c(offset) = the cursor's rectangle, empty at the origin (no text is laid out). */
    public static final class Layout {
        public r1.c_2 c(int offset) {
            return new r1.c_2(0f, 0f, 0f, 0f);
        }
    }

    public final Layout a = new Layout();

    public int b(long position, boolean coerceInVisibleBounds) {
        return 0;
    }
}
