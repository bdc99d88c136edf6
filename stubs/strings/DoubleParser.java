// Stand-in for kotlin.text.StringsKt.toDoubleOrNull (Kotlin stdlib) under the name the files use.
package strings;

public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double parseOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
