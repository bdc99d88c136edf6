/*
 * Declares the single shared navigation entry for route "proai_settings", created in the static
 * initializer with the same nav_proai string resource and icon getters that ProAiTab uses.
 */
package app.navigation;

import com.probe.phone.R;

import app.chat2.UserActions;
import support.AppHelpers;

public final class ProAiSettingsTab extends NavRoute {

    public static final ProAiSettingsTab proAiSettings;

    public ProAiSettingsTab(String str, int i, y1.e_2 imageVector, y1.e_2 imageVector2) {
        super(str, i, imageVector, imageVector2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProAiSettingsTab;
    }

    @Override
    public final int hashCode() {
        return -2091531739;
    }

    @Override
    public final String toString() {
        return "ProAISettings";
    }

    static {
        proAiSettings = new ProAiSettingsTab("proai_settings", R.string.nav_proai, UserActions.getChatIcon(), AppHelpers.getAutoAwesomeIcon());
    }
}
