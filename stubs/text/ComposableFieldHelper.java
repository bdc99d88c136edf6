// Stand-in for the string-building steps that R8 outlined from Kotlin string templates and
// data-class toString methods (Kotlin stdlib StringBuilder use) under the name the files use.
package text;

public final class ComposableFieldHelper {
    private ComposableFieldHelper() {
    }

    /** Appends value, label, value, next label. */
    public static void appendFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
