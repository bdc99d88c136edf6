// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under the name the files use: the called
// members only, handing on to the real stdlib.
package app.text;

public final class TextUtils {
    private TextUtils() {
    }

    /** padStart with '0'. */
    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }
}
