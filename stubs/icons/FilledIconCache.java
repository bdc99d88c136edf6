// Stand-in for a lazily built icon's cache slot (Jetpack Compose material-icons-extended) under the invented name icons.FilledIconCache.
package icons;

public final class FilledIconCache {
    private FilledIconCache() { }
    /** Icons.Filled.Casino once built (PredictionTab fills it). */
    public static vector.ImageVector casino;
}
