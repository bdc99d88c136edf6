// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under the name the files use: the called
// members only, handing on to the real stdlib.
package text;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
