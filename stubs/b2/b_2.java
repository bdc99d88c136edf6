// Stand-in for androidx.compose.ui.input.key.KeyEvent (Jetpack Compose ui) under R8's name b2.b_2:
// a = the Android KeyEvent it wraps.
package b2;

public final class b_2 {
    public final android.view.KeyEvent a;
    public b_2(android.view.KeyEvent a) { this.a = a; }
}
