// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under the name the files use: the called members only,
// handing on to the real stdlib.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** isNullOrEmpty. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
