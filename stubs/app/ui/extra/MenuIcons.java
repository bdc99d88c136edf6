// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name app.ui.extra.MenuIcons:
// menuIcon() = Icons.Filled.Menu (app.wallet4.ComposableScreens: the centred menu icon).
package app.ui.extra;

public final class MenuIcons {
    private MenuIcons() { }
    public static y1.e_2 menuIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.Menu"); }
}
