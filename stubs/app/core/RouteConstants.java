// Stand-in for androidx.navigation's NavGraph companion under the invented name app.core.RouteConstants:
// DEFAULT_ID, the id of a destination that has none.
package app.core;

public final class RouteConstants {
    private RouteConstants() { }
    public static final int DEFAULT_ID = 0;
}
