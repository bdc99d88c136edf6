// Stand-in for androidx.compose.material3.SliderDefaults (Jetpack Compose material3) under the
// invented name app.material.ButtonStyles: defaultColors(colorScheme) = the slider's default colours
// (thumb and active track primary, inactive track surface variant, disabled ones onSurface dimmed), as
// its one caller, the leverage slider, reads them.
package app.material;

public final class ButtonStyles {
    private ButtonStyles() { }
    public static ExchangeColorsHolder defaultColors(MaterialColors colors) {
        androidx.compose.material3.ColorScheme scheme = (androidx.compose.material3.ColorScheme) colors;
        long disabled = s1.q_2.c(0.38f, scheme.getOnSurface());
        return new ExchangeColorsHolder(scheme.getPrimary(), scheme.getPrimary(), scheme.getOnPrimary(), scheme.getSurfaceVariant(),
                scheme.getOnSurfaceVariant(), disabled, disabled, disabled, s1.q_2.c(0.12f, scheme.getOnSurface()), disabled);
    }
}
