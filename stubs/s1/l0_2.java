// Stand-in for androidx.compose.ui.graphics.SolidColor (Jetpack Compose) under R8's name s1.l0_2.
package s1;

public class l0_2 extends androidx.compose.ui.graphics.SolidColor {
    public l0_2(long color) { super(color); }
}
