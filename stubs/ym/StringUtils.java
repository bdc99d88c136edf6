// Stand-in for kotlin.text.StringsKt.trim (Kotlin stdlib) under the name the files use.
package ym;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
