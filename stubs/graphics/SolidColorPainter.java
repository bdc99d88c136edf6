// Stand-in for androidx.compose.ui.graphics.SolidColor (Jetpack Compose) under the invented name
// graphics.SolidColorPainter.
package graphics;

public class SolidColorPainter extends s1.l0_2 {
    public SolidColorPainter(long color) { super(color); }
}
