// Stand-in for androidx.compose.material3.ButtonDefaults (Jetpack Compose material3) under the
// invented name app.material.ButtonStyles: defaultColors(colorScheme) = the filled button's colours
// (container primary, content onPrimary).
package app.material;

import androidx.compose.material3.ButtonColors;

public final class ButtonStyles {
    private ButtonStyles() { }
    public static ButtonColors defaultColors(MaterialColors colors) {
        androidx.compose.material3.ColorScheme scheme = (androidx.compose.material3.ColorScheme) colors;
        return new ButtonColors(scheme.getPrimary(), scheme.getOnPrimary(), s1.q_2.c(0.12f, scheme.getPrimary()), s1.q_2.c(0.38f, scheme.getOnPrimary()));
    }
}
