// Stand-in for androidx.compose.material3 TopAppBar (Jetpack Compose material3) under the invented
// name v0.SurfaceComposable: topAppBar(title, modifier, navigationIcon, actions, expandedHeight,
// windowInsets, colors, composer, flags) = TopAppBar.
package v0;

public final class SurfaceComposable {
    private SurfaceComposable() { }
    public static void topAppBar(Object... a) { t_2.b(a); }
}
