// Stand-in for the string-building steps that R8 outlined from Kotlin string templates and
// data-class toString methods (Kotlin stdlib StringBuilder use) under the name the files use.
package fields;

public final class ComposableFieldHelper {
    private ComposableFieldHelper() {
    }

    /** Appends label, value, next label. */
    public static void appendValue(StringBuilder builder, String label, Object value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
