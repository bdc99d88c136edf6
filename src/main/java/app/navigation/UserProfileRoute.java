/*
 * Holds the singleton profile route under the social label, with the shared social and hub icons.
 * Its path "user_profile/{address}" has one {address} placeholder.
 */
package app.navigation;

import app.json.codec.AppUtils;
import app.social.BorderModifierKt;
import com.probe.phone.R;

public final class UserProfileRoute extends NavRoute {
    public static final UserProfileRoute INSTANCE = new UserProfileRoute("user_profile/{address}", R.string.nav_social, BorderModifierKt.getSocialStartIcon(), AppUtils.getHubIcon());

    /**
     * Equality is a class-level check, so the placeholder value plays no part and one route object
     * serves every address.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UserProfileRoute;
    }

    @Override
    public int hashCode() {
        return 1902779883;
    }

    @Override
    public String toString() {
        return "UserProfile";
    }

    public UserProfileRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
