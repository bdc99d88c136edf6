/*
 * Defines the one shared address-binding route ("address_binding"), which uses the wallet title
 * string and the wallet icon pair passed to NavRoute. Its path is in MainScreen's hidden set, so
 * the bottom bar is not shown while it is current.
 */
package app.navigation;

import com.probe.phone.R;

import app.chat.render.NumericValue;
import app.wallet.WalletTabSpecs;

public final class AddressBindingRoute extends NavRoute {
    public static final AddressBindingRoute INSTANCE = new AddressBindingRoute("address_binding", R.string.nav_wallet, NumericValue.getAccountBalanceWalletIcon(), WalletTabSpecs.getAccountBalanceWalletIcon());

    /**
     * Every AddressBindingRoute is equal to every other, so hashCode can return a single constant.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AddressBindingRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 1388918340;
    }

    @Override
    public final String toString() {
        return "AddressBinding";
    }

    public AddressBindingRoute(String path, int titleRes, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.vector.ImageVector selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
