// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under the name the files use: the called
// members only, handing on to the real stdlib.
package app.strings;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
