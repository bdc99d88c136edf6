/*
 * Defines the one shared send route, under the wallet title with the wallet icon pair. Its path
 * template takes a {symbol} path segment and a chainKey query argument, the same two values
 * TokenTransferSheet resolves into an asset.
 */
package app.navigation;

import com.probe.phone.R;

import app.chat.render.NumericValue;
import app.wallet.WalletTabSpecs;

public final class SendRoute extends NavRoute {
    public static final SendRoute INSTANCE = new SendRoute("send/{symbol}?chainKey={chainKey}", R.string.nav_wallet, NumericValue.getAccountBalanceWalletIcon(), WalletTabSpecs.getAccountBalanceWalletIcon());

    /**
     * Equality checks only the type, not the template or icons, so the constant hashCode stays
     * consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SendRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 1543516571;
    }

    @Override
    public final String toString() {
        return "Send";
    }

    public SendRoute(String path, int titleRes, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.vector.ImageVector selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
