// Stand-in for androidx.compose.ui.graphics.Color.Companion (Jetpack Compose ui-graphics) under the
// invented name app.ui.graphics.Colors: defaultFill = Black (the material icons' fill).
package app.ui.graphics;

public final class Colors {
    private Colors() { }
    public static final long defaultFill = s1.q_2.b;
}
