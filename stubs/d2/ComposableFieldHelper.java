// Stand-in for the string-building steps that R8 outlined from Kotlin data-class toString methods
// (Kotlin stdlib StringBuilder use) under the name the files use.
package d2;

public final class ComposableFieldHelper {
    private ComposableFieldHelper() {
    }

    /** Appends value, label, number, next label. */
    public static void appendFields(StringBuilder builder, Object value, String label, int number, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(number);
        builder.append(nextLabel);
    }
}
