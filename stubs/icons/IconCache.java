// Stand-in for a lazily built icon's cache slot (Jetpack Compose material-icons-extended) under the invented name icons.IconCache.
package icons;

public final class IconCache {
    private IconCache() { }
    /** Icons.Outlined.Verified once built (KycTab fills it). */
    public static y1.e_2 outlinedVerified;
}
