// Stand-in for kotlin.jvm.internal.Intrinsics.checkNotNull (Kotlin stdlib) under the name the
// files use.
package common;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
