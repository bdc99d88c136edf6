/*
 * Defines the one shared asset-detail route. Its path template carries a {symbol} argument, and it
 * uses the wallet title and icons. The route starts with "asset_detail/", one of the prefixes for
 * which MainScreen hides the bottom bar.
 */
package app.navigation;

import com.probe.phone.R;

import app.chat.render.NumericValue;
import app.wallet.WalletTabSpecs;

public final class AssetDetailRoute extends NavRoute {
    public static final AssetDetailRoute INSTANCE = new AssetDetailRoute("asset_detail/{symbol}", R.string.nav_wallet, NumericValue.getAccountBalanceWalletIcon(), WalletTabSpecs.getAccountBalanceWalletIcon());

    /**
     * Equality ignores the path and icons and checks only the type, matching the constant
     * hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AssetDetailRoute) && true;
    }

    @Override
    public final int hashCode() {
        return -969560594;
    }

    @Override
    public final String toString() {
        return "AssetDetail";
    }

    public AssetDetailRoute(String path, int titleRes, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.vector.ImageVector selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
