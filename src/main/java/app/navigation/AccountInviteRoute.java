/*
 * Defines the one shared account-invite route ("account_invite"), shown under the settings title
 * with an icon pair passed to NavRoute. Its path is in MainScreen's hidden set, so the bottom bar
 * is hidden here.
 */
package app.navigation;

import com.probe.phone.R;

import app.json.codec.AppUtils;
import social.HubIcons;

public final class AccountInviteRoute extends NavRoute {
    public static final AccountInviteRoute INSTANCE = new AccountInviteRoute("account_invite", R.string.nav_settings, HubIcons.getHubIcon(), AppUtils.getHubIcon());

    /**
     * Any AccountInviteRoute equals any other; the constant hashCode below matches this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountInviteRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 1091228387;
    }

    @Override
    public final String toString() {
        return "AccountInvite";
    }

    public AccountInviteRoute(String path, int titleRes, y1.e_2 icon, y1.e_2 selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
