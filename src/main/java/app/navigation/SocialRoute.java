/*
 * Defines the one shared social route ("social"), using the social title string and the same icon
 * pair as the account-invite route.
 */
package app.navigation;

import com.probe.phone.R;

import app.json.codec.AppUtils;
import social.HubIcons;

public final class SocialRoute extends NavRoute {
    public static final SocialRoute INSTANCE = new SocialRoute("social", R.string.nav_social, HubIcons.getHubIcon(), AppUtils.getHubIcon());

    /**
     * Equality is by type only, and the fixed hashCode agrees with it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SocialRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 1564623040;
    }

    @Override
    public final String toString() {
        return "Social";
    }

    public SocialRoute(String path, int titleRes, y1.e_2 icon, y1.e_2 selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
