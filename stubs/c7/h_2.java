// Stand-in for kotlin.io.TextStreamsKt (Kotlin stdlib) under the name R8 gave it; b is Compose foundation's Image in lowered form.
package c7;

import java.io.Reader;

public final class h_2 {
    private h_2() {
    }

    /** Compose foundation's Image(bitmap, contentDescription, modifier) in lowered form (composer, flags, defaults). */
    public static void b(Object bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        composestub.Lowered.image(composer, contentDescription, modifier);
    }

    /** readText: the rest of the reader as a string. */
    public static String K(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
    /** Icons.AutoMirrored.Filled.Chat (material-icons getter that R8 put here). */
    public static y1.e_2 r() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.Chat"); }
    /** Icons.AutoMirrored.Filled.Reply (material-icons getter that R8 put here). */
    public static y1.e_2 v() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.Reply"); }
}
