/*
 * Declares the single shared navigation entry for route "proai", created once in the static
 * initializer from the nav_proai string resource, UserActions.getChatIcon and
 * AppHelpers.getAutoAwesomeIcon.
 */
package app.navigation;

import com.probe.phone.R;

import app.chat2.UserActions;
import support.AppHelpers;

public final class ProAiTab extends NavRoute {

    public static final ProAiTab proAi;

    public ProAiTab(String str, int i, y1.e_2 imageVector, y1.e_2 imageVector2) {
        super(str, i, imageVector, imageVector2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProAiTab;
    }

    @Override
    public final int hashCode() {
        return 601990114;
    }

    @Override
    public final String toString() {
        return "ProAI";
    }

    static {
        proAi = new ProAiTab("proai", R.string.nav_proai, UserActions.getChatIcon(), AppHelpers.getAutoAwesomeIcon());
    }
}
