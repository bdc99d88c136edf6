// Stand-in for code sequences that R8 outlined (Compose foundation layout and Kotlin string
// templates) under the invented name outline.ComposableFieldHelper: spacedFullWidth = a Spacer of a
// gap, then the next modifier's fillMaxWidth; createTempFileName(n, prefix, suffix) = prefix + n + suffix.
package outline;

public final class ComposableFieldHelper {
    private ComposableFieldHelper() { }
    public static l1.o_2 spacedFullWidth(androidx.compose.ui.Modifier spacerBase, float gap, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier next, float fraction) {
        return d2.k_2.q(spacerBase, gap, composer, next, fraction);
    }
    public static String createTempFileName(long n, String prefix, String suffix) { return prefix + n + suffix; }
}
