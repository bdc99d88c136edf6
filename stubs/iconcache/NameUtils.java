// Stand-in for the lazily built material icon caches (Jetpack Compose material-icons-extended, the
// `_adminPanelSettings` backing field of Icons.Filled.AdminPanelSettings) under the invented name
// iconcache.NameUtils: null until the first caller builds the icon and stores it.
package iconcache;

public final class NameUtils {
    private NameUtils() { }
    public static androidx.compose.ui.graphics.vector.ImageVector adminPanelSettings;
}
