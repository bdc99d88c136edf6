/*
 * Defines the one shared account-rewards route ("account_rewards") under the settings title, with
 * its icon and selected icon passed to NavRoute. MainScreen hides the bottom bar on this path.
 */
package app.navigation;

import com.probe.phone.R;

import app.json.codec.SettingsActionSpecs;
import app.provider.AppHelpers;

public final class AccountRewardsRoute extends NavRoute {
    public static final AccountRewardsRoute INSTANCE = new AccountRewardsRoute("account_rewards", R.string.nav_settings, SettingsActionSpecs.getSettingsIcon(), AppHelpers.getSettingsIcon());

    /**
     * Type-only equality: any two instances are equal, and the constant hashCode stays consistent
     * with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountRewardsRoute) && true;
    }

    @Override
    public final int hashCode() {
        return -1391038838;
    }

    @Override
    public final String toString() {
        return "AccountRewards";
    }

    public AccountRewardsRoute(String path, int titleRes, y1.e_2 icon, y1.e_2 selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
