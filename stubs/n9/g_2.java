// Stand-in for Okio's ByteString factory under R8's name n9.g_2: i(text) is ByteString.encodeUtf8,
// giving the io.m ByteString that bo.g_2 sends. R8 also filed Compose's Brush gradients here:
// m(colors, startY, endY, defaults mask) = Brush.verticalGradient, j(colors) = Brush.horizontalGradient.
package n9;

public final class g_2 {
    private g_2() {
    }

    public static io.m i(String text) {
        return io.m.of(text);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.compose.ui.graphics.Brush m(java.util.List colors, float startY, float endY, int mask) {
        return new androidx.compose.ui.graphics.GradientBrush(colors);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.compose.ui.graphics.Brush j(java.util.List colors) {
        return new androidx.compose.ui.graphics.GradientBrush(colors);
    }
}
