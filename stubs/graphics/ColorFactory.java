// Stand-in for androidx.compose.ui.graphics.ColorKt.Color(argb long) (Jetpack Compose ui-graphics) under the
// invented name graphics.ColorFactory (the same factory as R8's s1.f0_2.d).
package graphics;

public final class ColorFactory {
    private ColorFactory() { }
    public static long fromArgb(long argb) { return s1.f0_2.d(argb); }
}
