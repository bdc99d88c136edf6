/*
 * Defines the single navigation route for the DApp browser screen. It pairs the "dapp_browser"
 * path with the wallet nav label and two icons, all passed up to NavRoute.
 */
package app.navigation;

import app.dapp.DappScreenFactory;
import app.json.codec.NavActionSpecs;
import com.probe.phone.R;

public final class DAppBrowserRoute extends NavRoute {
    public static final DAppBrowserRoute INSTANCE = new DAppBrowserRoute("dapp_browser", R.string.nav_wallet, DappScreenFactory.getDappStartIcon(), NavActionSpecs.getDappEndIcon());

    /**
     * Equality is by type alone, so any DAppBrowserRoute matches INSTANCE; the fixed hashCode
     * below stays consistent with that.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DAppBrowserRoute;
    }

    @Override
    public int hashCode() {
        return -2105461800;
    }

    @Override
    public String toString() {
        return "DAppBrowser";
    }

    public DAppBrowserRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
