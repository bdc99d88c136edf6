// Stand-in for the string-building steps that R8 outlined from Kotlin string templates and
// data-class toString methods (Kotlin stdlib StringBuilder use) under the name the files use.
package format;

public final class ComposableFieldHelper {
    private ComposableFieldHelper() {
    }

    /** Appends value and suffix and returns the text. */
    public static String appendBooleanAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value, label, value, next label. */
    public static void appendWithBoolean(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
