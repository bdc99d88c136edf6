/*
 * Defines the singleton "wallet_backup" route under the wallet nav label. It is shown with the
 * same account-balance and wallet-tab icons as the exchange and unbind routes.
 */
package app.navigation;

import app.chat.render.NumericValue;
import app.wallet.WalletTabSpecs;
import com.probe.phone.R;

public final class WalletBackupRoute extends NavRoute {
    public static final WalletBackupRoute INSTANCE = new WalletBackupRoute("wallet_backup", R.string.nav_wallet, NumericValue.getAccountBalanceWalletIcon(), WalletTabSpecs.getWalletEndIcon());

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WalletBackupRoute;
    }

    @Override
    public int hashCode() {
        return 700560942;
    }

    /**
     * Returns "WalletBackup", a label separate from the path string stored in NavRoute.path.
     */
    @Override
    public String toString() {
        return "WalletBackup";
    }

    public WalletBackupRoute(String str, int nameRes, androidx.compose.ui.graphics.vector.ImageVector startIcon, androidx.compose.ui.graphics.vector.ImageVector endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
