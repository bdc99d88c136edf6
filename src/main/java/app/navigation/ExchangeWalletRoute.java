/*
 * Declares the singleton "exchange_wallet" route under the wallet nav label. Its start icon is the
 * account-balance wallet icon and its end icon is WalletTabSpecs' wallet icon, the same pair the
 * unbind and backup routes use.
 */
package app.navigation;

import app.chat.render.NumericValue;
import app.wallet.WalletTabSpecs;
import com.probe.phone.R;

public final class ExchangeWalletRoute extends NavRoute {
    public static final ExchangeWalletRoute INSTANCE = new ExchangeWalletRoute("exchange_wallet", R.string.nav_wallet, NumericValue.getAccountBalanceWalletIcon(), WalletTabSpecs.getWalletEndIcon());

    /**
     * Compares by class only, so equality and the constant hashCode agree.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ExchangeWalletRoute;
    }

    @Override
    public int hashCode() {
        return 719425103;
    }

    @Override
    public String toString() {
        return "ExchangeWallet";
    }

    public ExchangeWalletRoute(String str, int nameRes, androidx.compose.ui.graphics.vector.ImageVector startIcon, androidx.compose.ui.graphics.vector.ImageVector endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
