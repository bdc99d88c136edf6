/*
 * Registers the singleton "friend_list" route with the social nav label. It uses the social start
 * icon and hub end icon shared with the group, profile and WalletConnect routes.
 */
package app.navigation;

import app.json.codec.AppUtils;
import app.social.BorderModifierKt;
import com.probe.phone.R;

public final class FriendListRoute extends NavRoute {
    public static final FriendListRoute INSTANCE = new FriendListRoute("friend_list", R.string.nav_social, BorderModifierKt.getSocialStartIcon(), AppUtils.getHubIcon());

    /**
     * All FriendListRoute objects compare equal, consistent with the fixed hash value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FriendListRoute;
    }

    @Override
    public int hashCode() {
        return -2091452369;
    }

    @Override
    public String toString() {
        return "FriendList";
    }

    public FriendListRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
