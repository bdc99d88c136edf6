// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt (Jetpack Compose) under R8's name
// g2.a_2: b(message) = throwIllegalStateException.
package g2;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
