// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib) under the name the files use.
package qk;

public final class NameUtils {
    private NameUtils() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
