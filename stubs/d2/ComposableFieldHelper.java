// Stand-in for the string-building steps that R8 outlined from Kotlin data-class toString methods
// (Kotlin stdlib StringBuilder use) under the name the files use.
package d2;

public final class ComposableFieldHelper {
    private ComposableFieldHelper() {
    }

    /** R8 merged Compose's spacer-then-stringResource step here too: g(gap, id, modifier, composer, composer) = d2.k_2.g. */
    public static String g(float gap, int stringId, androidx.compose.ui.Modifier spacerBase, androidx.compose.runtime.Composer composer, androidx.compose.runtime.Composer composer2) {
        return k_2.g(gap, stringId, spacerBase, composer, composer2);
    }

    /** Appends value, label, number, next label. */
    public static void appendFields(StringBuilder builder, Object value, String label, int number, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(number);
        builder.append(nextLabel);
    }
}
