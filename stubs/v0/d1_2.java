// Stand-in for androidx.compose.material3 lightColorScheme (Jetpack Compose) under R8's name
// v0.d1_2: e(...) takes the first 21 roles in ColorScheme order (the rest keep their defaults)
// and the default masks.
package v0;

public final class d1_2 {
    private d1_2() { }
    public static b1_2 e(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, int mask0, int mask1) {
        return androidx.compose.material3.ThemeKt.colorSchemeOf(new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface});
    }
}
