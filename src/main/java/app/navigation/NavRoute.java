/*
 * Base class holding each route's path, label resource and two icons. It also exposes ALL, a
 * read-only list over five top-level route instances.
 */
package app.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.AbstractList;
import java.util.List;

public abstract class NavRoute {
    public final ImageVector endIcon;
    public final int nameRes;
    public final String path;
    public final ImageVector startIcon;
    /**
     * Each get and size call rebuilds the array, so entries are read on access. An array built
     * eagerly while NavRoute initializes could capture subclass INSTANCE fields that are still
     * null. size is always 5.
     */
    public static final List ALL = new AbstractList() {
        @Override
        public Object get(int index) {
            return routes()[index];
        }

        @Override
        public int size() {
            return routes().length;
        }
    };

    private static NavRoute[] routes() {
        return new NavRoute[]{TradeRoute.INSTANCE, SocialRoute.INSTANCE, ProAiTab.proAi, NodeTab.NODE, MineTab.MINE};
    }

    public NavRoute(String str, int nameRes, ImageVector startIcon, ImageVector endIcon) {
        this.path = str;
        this.nameRes = nameRes;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }
}
