// Stand-in for kotlin.text.StringsKt.trimIndent (Kotlin stdlib) under the name the files use.
package text;

public final class IndentKt {
    private IndentKt() {
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
