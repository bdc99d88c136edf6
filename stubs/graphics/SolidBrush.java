// Stand-in for androidx.compose.ui.graphics.SolidColor (Jetpack Compose ui-graphics) under the
// invented name graphics.SolidBrush.
package graphics;

public class SolidBrush extends s1.l0_2 {
    public SolidBrush(long color) { super(color); }
}
