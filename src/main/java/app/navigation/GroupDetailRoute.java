/*
 * Provides the singleton route for a group detail screen. Its path "group_detail/{groupId}"
 * carries one {groupId} placeholder, and it shares the social label and icons.
 */
package app.navigation;

import app.json.codec.AppUtils;
import app.social.BorderModifierKt;
import com.probe.phone.R;

public final class GroupDetailRoute extends NavRoute {
    public static final GroupDetailRoute INSTANCE = new GroupDetailRoute("group_detail/{groupId}", R.string.nav_social, BorderModifierKt.getSocialStartIcon(), AppUtils.getHubIcon());

    /**
     * Type-based equality ignores the path, so routes differ only by class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GroupDetailRoute;
    }

    @Override
    public int hashCode() {
        return -1464823235;
    }

    @Override
    public String toString() {
        return "GroupDetail";
    }

    public GroupDetailRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
