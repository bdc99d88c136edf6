// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name app.chat2.StatusIcons:
// statusIcon() = Icons.Filled.CheckCircle (app.wallet4.ComposableScreens: the centred status icon).
package app.chat2;

public final class StatusIcons {
    private StatusIcons() { }
    public static y1.e_2 statusIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.CheckCircle"); }
}
