/*
 * Defines the one shared settings route ("settings"), with the settings title string and a
 * settings icon and selected icon that NavRoute stores.
 */
package app.navigation;

import com.probe.phone.R;

import app.json.codec.SettingsActionSpecs;
import app.provider.AppHelpers;

public final class SettingsRoute extends NavRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute("settings", R.string.nav_settings, SettingsActionSpecs.getSettingsIcon(), AppHelpers.getSettingsIcon());

    /**
     * All SettingsRoute instances are equal, which lets hashCode return a single fixed value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SettingsRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 576183478;
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    public SettingsRoute(String path, int titleRes, y1.e_2 icon, y1.e_2 selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
