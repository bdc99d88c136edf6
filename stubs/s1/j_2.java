// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt (Jetpack Compose ui-graphics) under R8's
// name s1.j_2: a = Path(), a Compose Path over an android.graphics.Path.
package s1;

public final class j_2 {
    public static g_2 a() { return new graphics.Path(); }
}
