// Stand-in for kotlin.text.StringsKt.toDoubleOrNull (Kotlin stdlib) under the invented name parsing.DoubleParser.
package parsing;

public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
