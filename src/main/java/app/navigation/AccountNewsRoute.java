/*
 * Defines the one shared account-news route ("account_news") with the settings title and two icons
 * handed to NavRoute. MainScreen lists this path among the routes where the bottom bar is hidden.
 */
package app.navigation;

import com.probe.phone.R;

import app.chat.render.TradeUi;
import app.json.codec.ComposeHelpers;

public final class AccountNewsRoute extends NavRoute {
    public static final AccountNewsRoute INSTANCE = new AccountNewsRoute("account_news", R.string.nav_settings, TradeUi.getDnsIcon(), ComposeHelpers.getNewsIcon());

    /**
     * Equality is by type only, so the fixed hashCode below keeps equal objects hashing alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountNewsRoute) && true;
    }

    @Override
    public final int hashCode() {
        return -914924243;
    }

    @Override
    public final String toString() {
        return "AccountNews";
    }

    public AccountNewsRoute(String path, int titleRes, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.vector.ImageVector selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
