// Stand-in for androidx.compose.ui.graphics.SolidColor (Jetpack Compose ui-graphics) under the
// invented name app.ui.graphics.SolidColorPainter.
package app.ui.graphics;

public class SolidColorPainter extends s1.l0_2 {
    public SolidColorPainter(long color) { super(color); }
}
