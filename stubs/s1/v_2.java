// Stand-in for Jetpack Compose ui's DefaultShadowColor holder under R8's name s1.v_2: a is black.
package s1;

public final class v_2 {
    private v_2() { }
    public static final long a = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
}
