// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback (Jetpack Compose) under R8's name
// q1.o_2: b(feedback) = performHapticFeedback(TextHandleMove). Robolectric has no vibrator to drive, so
// it only counts the feedbacks.
package q1;

public class o_2 {
    public int performed;

    public static void b(o_2 feedback) {
        feedback.performed++;
    }
}
