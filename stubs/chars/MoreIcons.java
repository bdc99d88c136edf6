// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name chars.MoreIcons:
// moreIcon() = Icons.Filled.MoreVert (app.wallet4.ComposableScreens: the More icon).
package chars;

public final class MoreIcons {
    private MoreIcons() { }
    public static y1.e_2 moreIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.MoreVert"); }
}
