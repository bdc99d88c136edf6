// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name b2.c_2: j() = Icons.AutoMirrored.Filled.KeyboardArrowRight; R8 put KeyEvent.type here too:
// l(event) = 2 for a key down, 1 for a key up, else 0.
package b2;

public final class c_2 {
    private c_2() { }
    public static y1.e_2 j() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.KeyboardArrowRight"); }

    public static int l(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
}
