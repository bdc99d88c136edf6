/*
 * Defines the one shared receive route ("receive"), with the wallet title string and the wallet
 * icon pair stored by NavRoute.
 */
package app.navigation;

import com.probe.phone.R;

import app.chat.render.NumericValue;
import app.wallet.WalletTabSpecs;

public final class ReceiveRoute extends NavRoute {
    public static final ReceiveRoute INSTANCE = new ReceiveRoute("receive", R.string.nav_wallet, NumericValue.getAccountBalanceWalletIcon(), WalletTabSpecs.getAccountBalanceWalletIcon());

    /**
     * Equality depends only on the type, not on the path or icons, and the fixed hashCode matches
     * that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReceiveRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 84767728;
    }

    @Override
    public final String toString() {
        return "Receive";
    }

    public ReceiveRoute(String path, int titleRes, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.vector.ImageVector selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
