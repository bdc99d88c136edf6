// Stand-in for androidx.compose.material3 ColorSchemeKt (Jetpack Compose) under R8's name v0.d1_2:
// a is LocalColorScheme; e(...) is lightColorScheme in the form the app's one call has after R8:
// the roles it passes and the default mask. The roles it leaves out (tertiary ones, surfaceTint,
// the error containers, the surface containers) keep the baseline values.
package v0;

import androidx.compose.material3.ThemeKt;

public final class d1_2 {
    private d1_2() { }
    public static final z0.f2_2 a = (z0.f2_2) androidx.compose.material3.Material3Kt.LocalColorScheme;

    public static b1_2 e(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long inverseSurface, long inverseOnSurface, long error, long onError, long outline, long outlineVariant, long scrim, int mask) {
        b1_2 base = ThemeKt.colorSchemeOf(new long[0]);
        return ThemeKt.colorSchemeOf(new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                base.getTertiary(), base.getOnTertiary(), base.getTertiaryContainer(), base.getOnTertiaryContainer(), background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                base.getSurfaceTint(), inverseSurface, inverseOnSurface, error, onError, base.getErrorContainer(), base.getOnErrorContainer(), outline, outlineVariant, scrim});
    }
}
