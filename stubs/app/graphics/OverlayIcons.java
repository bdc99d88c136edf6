// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name app.graphics.OverlayIcons:
// overlayIcon() = Icons.Filled.Layers (app.wallet4.ComposableScreens: the centred overlay icon).
package app.graphics;

public final class OverlayIcons {
    private OverlayIcons() { }
    public static y1.e_2 overlayIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.Layers"); }
}
