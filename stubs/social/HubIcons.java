// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name social.HubIcons.
package social;

public final class HubIcons {
    private HubIcons() { }
    public static y1.e_2 getHubIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.Hub"); }
}
