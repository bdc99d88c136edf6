/*
 * Provides the singleton "exchange_account" route grouped under the settings nav label. Its start
 * icon comes from SettingsActionSpecs and its end icon from AppHelpers.
 */
package app.navigation;

import app.json.codec.SettingsActionSpecs;
import app.provider.AppHelpers;
import com.probe.phone.R;

public final class ExchangeAccountRoute extends NavRoute {
    public static final ExchangeAccountRoute INSTANCE = new ExchangeAccountRoute("exchange_account", R.string.nav_settings, SettingsActionSpecs.getSettingsIcon(), AppHelpers.getSettingsIcon());

    /**
     * Type-only equality makes every instance interchangeable with INSTANCE, which keeps the fixed
     * hashCode valid.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ExchangeAccountRoute;
    }

    @Override
    public int hashCode() {
        return -1468818793;
    }

    @Override
    public String toString() {
        return "ExchangeAccount";
    }

    public ExchangeAccountRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
