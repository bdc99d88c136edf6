// Stand-in for the string-building steps that R8 outlined from Kotlin string templates and
// data-class toString methods (Kotlin stdlib StringBuilder use) under the name the files use.
package compose;

public final class ComposableFieldHelper {
    private ComposableFieldHelper() {
    }

    /** prefix, the first number, middle, the second number. */
    public static String formatMismatch(int first, String prefix, String middle, int second) {
        return prefix + first + middle + second;
    }

    /** Appends label, value, next label. */
    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
