// Stand-in for kotlin.jvm.internal.Intrinsics.checkNotNull (Kotlin stdlib) under the name the
// files use.
package checks;

public final class ParamCheck {
    private ParamCheck() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
