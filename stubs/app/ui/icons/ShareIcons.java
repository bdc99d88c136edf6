// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name app.ui.icons.ShareIcons:
// shareIcon() = Icons.Filled.Share (app.wallet4.ComposableScreens: the share row's icon).
package app.ui.icons;

public final class ShareIcons {
    private ShareIcons() { }
    public static y1.e_2 shareIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.Share"); }
}
