// Stand-in for androidx.compose.foundation.text.selection.MouseSelectionObserver (Jetpack Compose) under
// R8's name q0.m: n(position, adjustment) = onStart, g(position, adjustment) = onDrag; each returns
// whether it took the event.
package q0;

public interface m {
    boolean g(long dragPosition, t_2 adjustment);

    boolean n(long downPosition, t_2 adjustment);
}
