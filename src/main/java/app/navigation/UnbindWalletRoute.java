/*
 * Supplies the singleton "unbind_wallet" route under the wallet nav label, with the
 * account-balance start icon and the WalletTabSpecs end icon.
 */
package app.navigation;

import app.chat.render.NumericValue;
import app.wallet.WalletTabSpecs;
import com.probe.phone.R;

public final class UnbindWalletRoute extends NavRoute {
    public static final UnbindWalletRoute INSTANCE = new UnbindWalletRoute("unbind_wallet", R.string.nav_wallet, NumericValue.getAccountBalanceWalletIcon(), WalletTabSpecs.getWalletEndIcon());

    /**
     * The identity check is only a shortcut; otherwise any UnbindWalletRoute matches, keeping
     * equals consistent with the constant hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnbindWalletRoute;
    }

    @Override
    public int hashCode() {
        return -558856958;
    }

    @Override
    public String toString() {
        return "UnbindWallet";
    }

    public UnbindWalletRoute(String str, int nameRes, androidx.compose.ui.graphics.vector.ImageVector startIcon, androidx.compose.ui.graphics.vector.ImageVector endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
