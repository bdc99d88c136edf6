// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme (Jetpack Compose material3)
// under the invented name app.material.AppState: localColorScheme.
package app.material;

public final class AppState {
    private AppState() { }
    public static final z0.f2_2 localColorScheme = v0.d1_2.a;
}
