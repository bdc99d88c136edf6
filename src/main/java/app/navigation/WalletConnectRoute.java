/*
 * Registers the singleton "walletconnect" route under the wallet nav label, drawn with the social
 * start icon and hub end icon.
 */
package app.navigation;

import app.json.codec.AppUtils;
import app.social.BorderModifierKt;
import com.probe.phone.R;

public final class WalletConnectRoute extends NavRoute {
    public static final WalletConnectRoute INSTANCE = new WalletConnectRoute("walletconnect", R.string.nav_wallet, BorderModifierKt.getSocialStartIcon(), AppUtils.getHubIcon());

    /**
     * Class-only equality lets the fixed hash value serve every instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WalletConnectRoute;
    }

    @Override
    public int hashCode() {
        return 1541096958;
    }

    @Override
    public String toString() {
        return "WalletConnect";
    }

    public WalletConnectRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
