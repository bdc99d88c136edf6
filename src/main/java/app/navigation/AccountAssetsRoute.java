/*
 * Defines the one shared account-assets route: path "account_assets", the settings title string,
 * and an icon and selected icon passed to NavRoute. MainScreen puts this path in its hidden set,
 * so the bottom bar is hidden on this route.
 */
package app.navigation;

import com.probe.phone.R;

import app.chat.render.NumericValue;
import app.wallet.WalletTabSpecs;

public final class AccountAssetsRoute extends NavRoute {
    public static final AccountAssetsRoute INSTANCE = new AccountAssetsRoute("account_assets", R.string.nav_settings, NumericValue.getAccountBalanceWalletIcon(), WalletTabSpecs.getAccountBalanceWalletIcon());

    /**
     * Equality depends only on the type, so every AccountAssetsRoute equals every other one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountAssetsRoute) && true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with the type-only equals.
        return 866719581;
    }

    @Override
    public final String toString() {
        return "AccountAssets";
    }

    public AccountAssetsRoute(String path, int titleRes, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.vector.ImageVector selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
