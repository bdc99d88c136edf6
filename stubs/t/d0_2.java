// Stand-in for a Jetpack Compose runtime helper under R8's name t.d0_2: x(hash, composer, hash,
// setter) sets a node's compositeKeyHash (nothing to set in the stand-in); o(gap, id, modifier,
// composer, composer) = a Spacer of the gap, then stringResource(id). R8 merged into it
// string-building and hash-combining steps outlined from data-class toString/hashCode (Kotlin
// stdlib StringBuilder, Int/Double.hashCode): v, s, h, i; and B, a content lambda's parameter checks
// (Intrinsics.checkNotNullParameter on its three arguments).
package t;

public final class d0_2 {
    private d0_2() { }
    @SuppressWarnings("rawtypes")
    public static void x(int hash, androidx.compose.runtime.Composer composer, Object key, kotlin.jvm.functions.Function2 setter) { }

    public static String o(float gap, int stringId, androidx.compose.ui.Modifier spacerBase, androidx.compose.runtime.Composer composer, androidx.compose.runtime.Composer composer2) {
        return d2.k_2.g(gap, stringId, spacerBase, composer, composer2);
    }

    /** A builder: first, the number, second, the value, third. */
    public static StringBuilder v(int number, String first, String second, Object value, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(number);
        builder.append(second);
        builder.append(value);
        builder.append(third);
        return builder;
    }

    /** The exception an outlined throw site raises: IllegalStateException of the value's text (as d2.k_2.r throws it). */
    public static RuntimeException m(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }

    /** prefix followed by the value. */
    public static String s(Object value, String prefix) {
        return prefix + value;
    }

    /** (acc + value) * m. */
    public static int i(int value, int acc, int m) {
        return (acc + value) * m;
    }

    /** (acc + the value's hash) * m. */
    public static int h(int acc, int m, double value) {
        return (acc + Double.hashCode(value)) * m;
    }

    public static void B(Object changed, Object scope, Object entry) {
        java.util.Objects.requireNonNull(changed);
        java.util.Objects.requireNonNull(scope);
        java.util.Objects.requireNonNull(entry);
    }
}
