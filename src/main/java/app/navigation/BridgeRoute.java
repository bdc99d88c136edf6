/*
 * Defines the one shared bridge route ("bridge"), built with the wallet title string and the
 * wallet icon and selected icon that NavRoute stores.
 */
package app.navigation;

import com.probe.phone.R;

import app.chat.render.NumericValue;
import app.wallet.WalletTabSpecs;

public final class BridgeRoute extends NavRoute {
    public static final BridgeRoute INSTANCE = new BridgeRoute("bridge", R.string.nav_wallet, NumericValue.getAccountBalanceWalletIcon(), WalletTabSpecs.getAccountBalanceWalletIcon());

    /**
     * Any BridgeRoute equals any other regardless of its fields, so the fixed hashCode below stays
     * consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BridgeRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 1080872156;
    }

    @Override
    public final String toString() {
        return "Bridge";
    }

    public BridgeRoute(String path, int titleRes, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.vector.ImageVector selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
