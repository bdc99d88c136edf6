// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name support.AppHelpers.
package support;

public final class AppHelpers {
    private AppHelpers() { }
    public static y1.e_2 getAutoAwesomeIcon() { return androidx.compose.material.icons.IconsKt.icon("Outlined.AutoAwesome"); }
}
