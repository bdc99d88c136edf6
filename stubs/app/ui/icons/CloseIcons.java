// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name app.ui.icons.CloseIcons:
// closeIcon() = Icons.Filled.Close (app.wallet4.ComposableScreens: the clear and reject icons).
package app.ui.icons;

public final class CloseIcons {
    private CloseIcons() { }
    public static y1.e_2 closeIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.Close"); }
}
