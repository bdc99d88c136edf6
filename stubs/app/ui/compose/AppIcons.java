// Stand-in for material-icons getters (Jetpack Compose material-icons) under the invented name
// app.ui.compose.AppIcons: copyVector() = Icons.Filled.ContentCopy, shareVector() = Icons.Filled.Share.
package app.ui.compose;

public final class AppIcons {
    private AppIcons() { }
    public static y1.e_2 copyVector() { return androidx.compose.material.icons.IconsKt.icon("Filled.ContentCopy"); }
    public static y1.e_2 shareVector() { return androidx.compose.material.icons.IconsKt.icon("Filled.Share"); }
}
