// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (Jetpack Compose ui) under R8's
// name d2.r_2: the change a drag callback receives (most callers only null-check it); d = pressed,
// h = consumed, b() = it went up (pressed before, not now).
package d2;

public class r_2 {
    public boolean d;
    public boolean h;
    public boolean previousPressed;

    public r_2() { }
    public r_2(boolean pressed, boolean previousPressed, boolean consumed) { this.d = pressed; this.previousPressed = previousPressed; this.h = consumed; }

    public boolean b() { return previousPressed && !d; }
}
