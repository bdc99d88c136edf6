// Stand-in for the lazily built icons of material-icons-extended (Icons.Filled.WbSunny's backing field)
// under the invented name common.IconCache: the icon once built, null before.
package common;

public final class IconCache {
    private IconCache() { }
    public static androidx.compose.ui.graphics.vector.ImageVector wbSunny;
}
