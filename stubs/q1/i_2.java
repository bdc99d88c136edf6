// Stand-in for androidx.compose.ui.focus.FocusManager (Jetpack Compose ui) under R8's name q1.i_2:
// a(manager) = clearFocus() with its default.
package q1;

public interface i_2 extends androidx.compose.ui.focus.FocusManager {
    static void a(i_2 manager) { manager.clearFocus(false); }
}
